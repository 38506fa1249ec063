/*
 * Binds a calendar mode to a callback so a no-argument click action reports that mode.
 */
package com.tornevia.android.recipebox.mealplan

import com.tornevia.android.recipebox.common.domain.model.MealPlanCalendarMode

private class CalendarModeItemClick(
    private val onClick: (MealPlanCalendarMode) -> Unit,
    private val mode: MealPlanCalendarMode,
) : () -> Unit {
    override fun invoke() {
        onClick(mode)
    }
}
