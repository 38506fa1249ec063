/*
 * Turns a two-argument rating callback into a one-argument one by binding this item's type-and-id
 * pair to every new rating value.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType

class RatingChange(
    private val onChangeItemRating: (id: Pair<MealPlanItemType, Long>, rating: Float) -> Unit,
    private val item: UiCheckedItem
) : (Float) -> Unit {
    override fun invoke(newRatingValue: Float) {
        onChangeItemRating(item.id, newRatingValue)
    }
}
