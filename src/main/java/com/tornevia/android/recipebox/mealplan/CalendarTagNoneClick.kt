/*
 * Gives a no-argument click action that always calls the nullable-tag callback with null.
 */
package com.tornevia.android.recipebox.mealplan

import com.tornevia.android.recipebox.common.domain.model.MealPlanTag

private class CalendarTagNoneClick(
    private val onClick: (MealPlanTag?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(null)
    }
}
