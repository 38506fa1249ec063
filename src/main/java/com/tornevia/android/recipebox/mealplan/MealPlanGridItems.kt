/*
 * Supplies the span factories and item composables for the meal plan lazy grid. Each span factory
 * returns a span object whose invoke ignores the grid scope and returns GridItemSpan(maxSpan). The
 * calendar and amount functions build MealPlanCalendarItem and MealPlanAmountItem and invoke them
 * with the caller's item scope, while the spacer and empty-card functions emit fixed-height
 * elements.
 */
package com.tornevia.android.recipebox.mealplan

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.CalendarState
import java.time.LocalDate

/**
 * The spans and item contents MealPlanGridContent emits, in its order: month calendar, amount,
 * top spacer, empty card and section heads span the whole row.
 */
internal fun monthCalendarSpan(maxSpan: Int): LazyGridItemSpanScope.() -> GridItemSpan = MealPlanCalendarSpan(maxSpan)

/**
 * Example: with maxSpan 3 the amount item takes 3 columns, whatever the scope reports.
 */
internal fun amountSpan(maxSpan: Int): LazyGridItemSpanScope.() -> GridItemSpan = MealPlanAmountSpan(maxSpan)

internal fun topSpacerSpan(maxSpan: Int): LazyGridItemSpanScope.() -> GridItemSpan = MealPlanTopSpacerSpan(maxSpan)

internal fun emptyCardSpan(maxSpan: Int): LazyGridItemSpanScope.() -> GridItemSpan = MealPlanEmptyCardSpan(maxSpan)

internal fun sectionSpan(maxSpan: Int): LazyGridItemSpanScope.() -> GridItemSpan = MealPlanSectionHeadSpan(maxSpan)

/**
 * The two MutableState arguments are passed on as the same objects, so the caller and the calendar
 * item share that state.
 */
@Composable
internal fun LazyGridItemScope.monthCalendarItem(
    monthCalendarState: CalendarState,
    uiState: MealPlanUiState,
    onClickDate: (LocalDate) -> Unit,
    monthCalendarHeadLabel: MutableState<String>,
    showCalendarTagSheet: MutableState<Boolean>,
) = MealPlanCalendarItem(monthCalendarState, uiState, onClickDate, monthCalendarHeadLabel, showCalendarTagSheet).invoke(this)

@Composable
internal fun LazyGridItemScope.amountItem(uiState: MealPlanUiState) = MealPlanAmountItem(uiState).invoke(this)

@Composable
internal fun topSpacerContent() = Spacer(modifier = Modifier.height(16.dp))

/**
 * The empty card fills the width at a fixed 300 dp height, while the top and end spacers are 16 dp
 * and 80 dp tall.
 */
@Composable
internal fun emptyCardContent() = EmptyCard(modifier = Modifier.fillMaxWidth().height(300.dp))

@Composable
internal fun endSpacerContent() = Spacer(modifier = Modifier.height(80.dp))
