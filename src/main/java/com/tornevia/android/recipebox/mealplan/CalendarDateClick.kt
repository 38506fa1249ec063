/*
 * Closes the calendar dialog on click, then, if today is already the selected date, scrolls the
 * week strip back to today's week; otherwise it hands today to the date callback.
 */
package com.tornevia.android.recipebox.mealplan

import androidx.compose.runtime.MutableState

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CalendarDateClick(
    private val uiState: MealPlanUiState,
    private val today: LocalDate,
    private val scope: CoroutineScope,
    private val onClickDate: (LocalDate) -> Unit,
    private val showCalendarDialog: MutableState<Boolean>,
    private val weekCalendarState: WeekCalendarState
) : Function0<Unit> {
    
    override fun invoke() {
        showCalendarDialog.value = false
        if (uiState.dateAt == today) {
            // The scroll animation suspends, so it is launched in the given scope instead of
            // running in the click itself.
            scope.launch {
                weekCalendarState.animateScrollToWeek(today)
            }
        } else {
            onClickDate(today)
        }
    }
}
