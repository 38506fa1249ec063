/*
 * Pairs a meal plan tag with a callback, giving a no-argument click action that reports that tag.
 */
package com.tornevia.android.recipebox.mealplan

import com.tornevia.android.recipebox.common.domain.model.MealPlanTag

private class CalendarTagItemClick(
    private val onClick: (MealPlanTag) -> Unit,
    private val tag: MealPlanTag,
) : () -> Unit {
    override fun invoke() {
        onClick(tag)
    }
}
