/*
 * Draws a scrollable week strip for the meal plan, where each day cell shows a weekday label over
 * a month/day date and the selected day is highlighted. MealPlanWeekCalendar passes each day the
 * calendar supplies to the private WeekDay, marking it selected when it equals selectedDate. A tap
 * only reports its date through onClickDate, so the caller owns the selection and must pass the
 * new date back in before the highlight moves.
 */
package com.tornevia.android.recipebox.mealplan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kizitonwose.calendar.compose.WeekCalendar
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.compose.weekcalendar.rememberWeekCalendarState
import com.kizitonwose.calendar.core.WeekDay
import com.tornevia.android.recipebox.common.utils.displayText
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Gives month/day without leading zeros, so March 7 shows as 3/7.
 */
private val dateFormatter = DateTimeFormatter.ofPattern("M/d")
/**
 * Each cell compares its date against this value to pick the today label.
 */
private val today = LocalDate.now()

/**
 * The default state is remembered by the composable; pass a hoisted state to read or drive the
 * scroll position from outside.
 */
@Composable
fun MealPlanWeekCalendar(
    modifier: Modifier = Modifier,
    state: WeekCalendarState = rememberWeekCalendarState(),
    selectedDate: LocalDate,
    onClickDate: (LocalDate) -> Unit
) {
    WeekCalendar(
        modifier = modifier,
        state = state,
        // Not paged: see MealPlanMonthCalendar (calendar 2.5.0 against a newer compose foundation).
        calendarScrollPaged = false,
        dayContent = {
            WeekDay(date = it.date, isSelected = selectedDate == it.date, onClick = onClickDate)
        }
    )
}

/**
 * Container and content colors switch as a matched pair, so text keeps contrast against the
 * selected or unselected background.
 */
@Composable
private fun WeekDay(date: LocalDate, isSelected: Boolean, onClick: (LocalDate) -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.dp)
            .wrapContentHeight(),
        color = if (isSelected)
            MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface,
        shape = ShapeDefaults.Small,
        contentColor = if (isSelected)
            MaterialTheme.colorScheme.onSecondaryContainer else MaterialTheme.colorScheme.onSurface,
        onClick = { onClick(date) }
    ) {
        Column(
            modifier = Modifier.padding(vertical = 2.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Today's cell gets a fixed label in place of its weekday name.
            Text(
                text = if (date == today) "今日" else date.dayOfWeek.displayText(),
                fontSize = 12.sp
            )
            Text(
                text = dateFormatter.format(date),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
