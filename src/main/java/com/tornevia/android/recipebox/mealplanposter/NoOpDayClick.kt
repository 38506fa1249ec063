/*
 * A shared callback for calendar day clicks that ignores every day.
 */
package com.tornevia.android.recipebox.mealplanposter

import com.kizitonwose.calendar.core.CalendarDay

internal object NoOpDayClick : (CalendarDay) -> Unit {
    override fun invoke(day: CalendarDay) {}
}
