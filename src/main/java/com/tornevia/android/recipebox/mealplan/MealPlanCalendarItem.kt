/*
 * Lazy grid item content that draws the month calendar card from the shared calendar state, the
 * current UI state and two mutable state holders. Date taps go straight to onClickDate. The tag
 * filter button only sets showCalendarTagSheet to true, and nothing here sets it back to false.
 * The head label is read from its MutableState during composition, so a change to it recomposes
 * this item.
 */
package com.tornevia.android.recipebox.mealplan

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.kizitonwose.calendar.compose.CalendarState

import java.time.LocalDate

internal class MealPlanCalendarItem(
    private val monthCalendarState: CalendarState,
    private val uiState: MealPlanUiState,
    private val onClickDate: (LocalDate) -> Unit,
    private val monthCalendarHeadLabel: MutableState<String>,
    private val showCalendarTagSheet: MutableState<Boolean>,
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        MonthCalendarCard(
            modifier = Modifier.fillMaxWidth(),
            state = monthCalendarState,
            headText = monthCalendarHeadLabel.value,
            selectedDate = uiState.dateAt,
            selectedTag = uiState.currentCalendarMealPlanTag,
            items = uiState.calendarItems,
            onClickDate = onClickDate,
            onClickTagFilter = remember { { showCalendarTagSheet.value = true } },
        )
    }
}
