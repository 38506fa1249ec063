/*
 * Renders a horizontally scrolling month calendar where each day of the shown month displays up to
 * four cover images, with the day number centered over them. For each day, MealPlanMonthCalendar
 * finds the matching CalendarDayItem, keeps the second element of each content pair (narrowed by
 * selectedTag when one is set), and hands these strings to CoverDay. CoverDay picks a tile layout
 * from the image count, outlines the selected date, and reports clicks back through onClick.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.mealplan.CalendarDayItem
import java.time.LocalDate

/**
 * Each rendered day scans items linearly and uses only the first entry whose dateAt matches, so
 * later entries for the same date are ignored; a day with no entry gets an empty list.
 */
@Composable
fun MealPlanMonthCalendar(
    modifier: Modifier = Modifier,
    state: CalendarState = rememberCalendarState(),
    selectedDate: LocalDate?,
    selectedTag: MealPlanTag?,
    items: List<CalendarDayItem>,
    allowHardware: Boolean = true,
    userScrollEnabled: Boolean = true,
    onClick: (CalendarDay) -> Unit,
) {

    HorizontalCalendar(
        modifier = modifier,
        state = state,
        userScrollEnabled = userScrollEnabled,
        // Paged scrolling needs compose foundation 1.6's SnapPositionInLayout, which the foundation
        // in the build no longer has (calendar 2.5.0 is the release Maven Central serves).
        calendarScrollPaged = false,
        dayContent = { day ->
            val images = items
                .firstOrNull { it.dateAt == day.date }
                ?.content
                ?.filter {
                    // A null tag keeps every pair; otherwise only pairs whose first equals the tag
                    // survive, e.g. [(A,"x"),(B,"y")] with tag A yields ["x"].
                    if (selectedTag != null) {
                        it.first == selectedTag
                    } else {
                        true
                    }
                }?.map { it.second }
            CoverDay(
                day = day,
                selectedDate = selectedDate,
                allowHardware = allowHardware,
                items = images ?: emptyList(),
                onClick = { onClick(it) }
            )
        },
        monthBody = { _, content -> content() }
    )
}

@Composable
private fun CoverDay(
    day: CalendarDay,
    selectedDate: LocalDate?,
    items: List<String>,
    allowHardware: Boolean = true,
    onClick: (CalendarDay) -> Unit = {},
) {
    val shape = ShapeDefaults.Medium
    // A null selectedDate never equals a day's date, so no cell is outlined then.
    val border = if (selectedDate == day.date) {
        BorderStroke(2.dp, MaterialTheme.colorScheme.primary)
    } else null
    // One image fills the cell, two sit side by side at half height, and three or more form rows
    // of two half-height tiles; with three, the third sits alone in its row and weight(1f)
    // stretches it to full width. Zero also lands in the else branch but draws nothing.
    val (rowNumber, imageHeight) = when (items.size) {
        1 -> 1 to 1.0f
        2 -> 1 to 0.5f
        else -> 2 to 0.5f
    }
    // Days from neighbouring months get the plain surface color and no content, yet remain
    // clickable.
    val isGoodDate = day.position == DayPosition.MonthDate
    Surface(
        onClick = { onClick(day) },
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .padding(1.dp),
        shape = shape,
        color = if (isGoodDate) MaterialTheme.colorScheme.surfaceContainer else MaterialTheme.colorScheme.surface,
        border = border
    ) {
        if (isGoodDate) {
            FlowRow(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = rowNumber,
            ) {
                // Blank strings are skipped but still use up an index, so only the first four
                // positions are considered; a blank at index 1 leaves at most three images.
                items.forEachIndexed { index, uri ->
                    if (uri.isNotBlank() && index < 4)
                        CoverImage(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(imageHeight),
                            model = uri,
                            shape = RectangleShape,
                            allowHardware = allowHardware,
                        )
                }
            }
            // Surface stacks its children, so this Box draws over the images and centers the day
            // number on top of them.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center

            ) {
                Text(
                    text = day.date.dayOfMonth.toString(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                )
            }
        }
    }
}
