/*
 * Converts a MealPlanItem into a UiLogItem whose title joins a formatted date with the tag's
 * display name and whose price line joins price and quantity.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper

import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.ui.model.UiLogItem
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class UiLogItemMapper @Inject constructor() : UiMapper<MealPlanItem, UiLogItem> {
    /**
     * Fixed when the mapper is created; the year test in mapToView compares against this date, not
     * against the date at call time.
     */
    private val today = LocalDate.now()
    private val numberFormat = DecimalFormat("#.#")

    override fun mapToView(input: MealPlanItem): UiLogItem {
        // With quantity 1.5 and unit "g" this gives "1.5g"; a quantity of 0 leaves just the unit.
        val quantityText = if (input.quantity > 0) "${numberFormat.format(input.quantity)}${input.unit}" else input.unit
        // The date pattern includes the year only when dateAt falls in a different year from
        // today; price text is "¥" plus the price, a separator character, then the quantity text,
        // or just the quantity text when price is not above zero.
        return UiLogItem(
            id = input.id,
            cover = input.itemCover,
            title = (if (input.dateAt.year != today.year)
                DateTimeFormatter.ofPattern("yyyy年M月d日").format(input.dateAt)
            else
                DateTimeFormatter.ofPattern("M月d日").format(input.dateAt)) + " ${input.tag.displayName}",
            rating = input.rating,
            remark = input.remark,
            price = if (input.price > 0)  "¥${numberFormat.format(input.price)}\u318d$quantityText" else quantityText
        )
    }
}
