/*
 * Converts a pantry item for display. The purchase date becomes a Chinese-style date string, the
 * expiry date becomes a number of days counted from today, and the expired flag is passed through
 * unchanged. Both conversions read LocalDate.now(), so the same item maps differently on different
 * days.
 */
package com.tornevia.android.recipebox.common.presentation.model.mappers

import com.tornevia.android.recipebox.common.domain.model.pantry.PantryItem
import com.tornevia.android.recipebox.common.presentation.model.UiPantryItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class UiPantryItemMapper @Inject constructor() : UiMapper<PantryItem, UiPantryItem> {
    override fun mapToView(input: PantryItem): UiPantryItem {
        return with(input) {
            UiPantryItem(
                itemId = itemId,
                name = name,
                quantity = quantity,
                amount = amount,
                unit = unit,
                description = description,
                category = category,
                purchase = mapPurchase(purchase),
                expires = mapExpires(this),
                isExpired = isExpires
            )
        }
    }

    /**
     * A null date gives "". The year is printed only when the purchase falls in a different year
     * than today; otherwise the pattern shows month and day only.
     */
    private fun mapPurchase(purchase: LocalDate?): String {
        if (purchase == null) return ""
        val pattern = if (LocalDate.now().year != purchase.year) "yyyy年M月d日" else "M月d日"
        return purchase.format(DateTimeFormatter.ofPattern(pattern))
    }

    /**
     * Signed days from today until expiry: an item expiring in three days gives 3, and one that
     * expired yesterday gives -1. A missing expiry also yields 0, the same value as expiring
     * today.
     */
    private fun mapExpires(input: PantryItem) : Long {
        return input.expires?.let {
            val today = LocalDate.now()
            today.until(it, ChronoUnit.DAYS)
        }?:0L
    }
}
