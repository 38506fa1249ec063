/*
 * Builds UiMealPlanItem display state from a MealPlanItem, with the price shown only on request.
 */
package com.tornevia.android.recipebox.common.ui.model.mapper

import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.ui.model.UiMealPlanItem
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * Does not implement UiMapper because mapToView takes the extra showPrice flag, which defaults to
 * false.
 */
class UiMealPlanItemMapper @Inject constructor() {
    fun mapToView(input: MealPlanItem, showPrice: Boolean = false): UiMealPlanItem {
        val f = DecimalFormat("#.#")
        // For quantity 2.0 and unit "pcs" this yields "2pcs"; a quantity of 0 falls back to the
        // bare unit.
        val quantityText = if(input.quantity > 0) "${f.format(input.quantity)}${input.unit}" else input.unit
        // Price is prefixed only when showPrice is true and price is above zero; rating is
        // rendered with a fixed suffix.
        return UiMealPlanItem(
            id = input.id,
            cover = input.itemCover,
            title = input.itemName,
            amount = if (input.price > 0 && showPrice) "¥${f.format(input.price)}\u318d$quantityText" else quantityText,
            rating = "${input.rating}分",
            tag = input.tag.displayName
        )
    }
}
