/*
 * Draws the meal plan body inside the pull-to-refresh box: in week mode a week calendar strip sits
 * above a vertical grid, otherwise only the grid is shown. The grid's cells come from
 * MealPlanGridContent, which receives the month calendar state, header label, tag-sheet flag and
 * item callbacks passed in through the constructor. The same onClickDate callback is given to both
 * the strip and the grid content, and uiState.calendarMode decides both whether the strip appears
 * and how much top padding the grid gets.
 */
package com.tornevia.android.recipebox.mealplan

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.tornevia.android.recipebox.common.domain.model.MealPlanCalendarMode
import com.tornevia.android.recipebox.mealplan.ui.MealPlanWeekCalendar

import java.time.LocalDate

/**
 * maxSpan sets the fixed column count of the grid, and MealPlanGridContent is given the same
 * value.
 */
internal class MealPlanScreenBoxContent(
    private val uiState: MealPlanUiState,
    private val weekCalendarState: WeekCalendarState,
    private val onClickDate: (LocalDate) -> Unit,
    private val maxSpan: Int,
    private val listState: LazyGridState,
    private val monthCalendarState: CalendarState,
    private val monthCalendarHeadLabel: MutableState<String>,
    private val showCalendarTagSheet: MutableState<Boolean>,
    private val onClickItem: (Long) -> Unit,
    private val onClickItemActionBtn: (Long) -> Unit
) {
    
    // Body of the pull-to-refresh box
    @Composable
    operator fun invoke(
        pullRefresh: BoxScope
    ) {
        // The strip gets zIndex 1 so it draws above the grid, and the grid gets 60 dp of top
        // padding only in week mode, so its first row starts below the strip; in month mode the
        // padding is 0 dp.
        if(uiState.calendarMode == MealPlanCalendarMode.WEEK) {
            // Week calendar header
            MealPlanWeekCalendar(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f),
                state = weekCalendarState,
                selectedDate = uiState.dateAt,
                onClickDate = onClickDate,
            )
        }
        // Content
        LazyVerticalGrid(
            columns = GridCells.Fixed(maxSpan),
            modifier = Modifier
                .padding(top = if (uiState.calendarMode == MealPlanCalendarMode.WEEK) 60.dp else 0.dp)
                .fillMaxSize(),
            state = listState,
            content = MealPlanGridContent(
                uiState = uiState,
                maxSpan = maxSpan,
                monthCalendarState = monthCalendarState,
                onClickDate = onClickDate,
                monthCalendarHeadLabel = monthCalendarHeadLabel,
                showCalendarTagSheet = showCalendarTagSheet,
                onClickItem = onClickItem,
                onClickItemActionBtn = onClickItemActionBtn
            )
        )
    }
}
