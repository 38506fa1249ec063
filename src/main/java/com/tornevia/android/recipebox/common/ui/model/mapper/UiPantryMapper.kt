/*
 * Maps a PantryItem into UiPantryItem, formatting the quantity and turning the signed expiresDay
 * count into an expiry message.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper

import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.ui.model.UiPantryItem
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.math.abs

class UiPantryMapper @Inject constructor(): UiMapper<PantryItem, UiPantryItem> {
    override fun mapToView(input: PantryItem): UiPantryItem {
        // Quantity loses trailing zeros, so 3.0 becomes "3" and 0.25 becomes "0.2".
        val f = DecimalFormat("#.#")
        return UiPantryItem(
            id = input.itemId,
            name = input.name,
            description = input.description,
            quantity = f.format(input.quantity),
            unit = input.unit,
            category = input.category,
            purchaseDate = "购买于 ${input.purchaseDate}",
            expiresDate = when {
                // A null expiresDay means no expiry is tracked, so the text is empty; the null
                // check must come first because later branches use !!.
                input.expiresDay == null -> ""
                // A value of zero takes priority over the isExpired flag.
                input.expiresDay == 0L -> "今天过期"
                // abs drops any sign, so -3 with isExpired gives three days ago; the else branch
                // uses the absolute value too, so the sign alone never picks the message.
                input.isExpired -> "已过期${abs(input.expiresDay!!)}天"
                else -> "${abs(input.expiresDay!!)}天后过期"
            },
            isExpired = input.isExpired,
            isNearExpired = input.isNearExpired
        )
    }
}
