/*
 * Builds the lazy-grid content of the meal plan screen from one MealPlanUiState.
 * MealPlanGridContent is itself a (LazyGridScope) -> Unit, so an instance can be passed as a
 * grid's content block. invoke emits items from top to bottom: the month calendar in MONTH mode,
 * the amount row, a top spacer, an empty card when there are no items, each section's head
 * followed by its item cells, and an end spacer. The two MutableState holders go to the calendar
 * item, so any changes it makes are seen by the caller that owns them.
 */
package com.tornevia.android.recipebox.mealplan

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.CalendarState
import com.tornevia.android.recipebox.common.domain.model.MealPlanCalendarMode
import java.time.LocalDate

/**
 * maxSpan feeds every span helper; the end spacer uses it directly as GridItemSpan(maxSpan).
 */
internal class MealPlanGridContent(
    private val uiState: MealPlanUiState,
    private val maxSpan: Int,
    private val monthCalendarState: CalendarState,
    private val onClickDate: (LocalDate) -> Unit,
    private val monthCalendarHeadLabel: MutableState<String>,
    private val showCalendarTagSheet: MutableState<Boolean>,
    private val onClickItem: (itemId: Long) -> Unit,
    private val onClickItemActionBtn: (itemId: Long) -> Unit,
) : (LazyGridScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyGridScope) {
        with(scope) {
            // Only MONTH mode gets the calendar row; any other mode starts at the amount row.
            if (uiState.calendarMode == MealPlanCalendarMode.MONTH) {
                item(
                    key = "month_calendar",
                    span = monthCalendarSpan(maxSpan = maxSpan)
                ) {
                    monthCalendarItem(
                        monthCalendarState = monthCalendarState,
                        uiState = uiState,
                        onClickDate = onClickDate,
                        monthCalendarHeadLabel = monthCalendarHeadLabel,
                        showCalendarTagSheet = showCalendarTagSheet
                    )
                }
            }
            item(
                key = "amount",
                span = amountSpan(maxSpan = maxSpan)
            ) { amountItem(uiState) }
            item(
                key = "top_spacer",
                span = topSpacerSpan(maxSpan = maxSpan)
            ) { topSpacerContent() }
            // With no items the loop below adds nothing, so the grid goes from this card straight
            // to the end spacer.
            if (uiState.items.isEmpty()) {
                item(
                    key = "empty_card",
                    span = emptyCardSpan(maxSpan = maxSpan)
                ) { emptyCardContent() }
            }
            // Section keys come from the head's string form, and lazy grid keys must be unique, so
            // two heads with the same text would collide.
            uiState.items.forEach { (head, items) ->
                item(
                    key = "section_$head",
                    span = sectionSpan(maxSpan = maxSpan)
                ) {
                    Head(text = head.displayName)
                }
                // index restarts at zero for each section, so the padding parity is counted per
                // section: index 0 gets start 16dp and end 8dp, and index 1 gets start 8dp and end
                // 16dp.
                items.forEachIndexed { index, uiMealPlanItem ->
                    item(key = uiMealPlanItem.id) {
                        // The item cells have no span argument, so each one takes the default
                        // span. The null fade specs leave only the placement animation, and the id
                        // key is what lets animateItem follow an item.
                        Box(
                            modifier = Modifier
                                .animateItem(fadeInSpec = null, fadeOutSpec = null)
                                .fillMaxWidth()
                        ) {
                            // Two columns: the outer edge of each cell gets the wider inset
                            Cell(
                                Modifier
                                    .padding(vertical = 8.dp)
                                    .padding(
                                        start = if (index % 2 == 0) 16.dp else 8.dp,
                                        end = if (index % 2 == 0) 8.dp else 16.dp
                                    ),
                                uiMealPlanItem.cover,
                                uiMealPlanItem.title,
                                uiMealPlanItem.amount,
                                uiMealPlanItem.rating,
                                { onClickItem(uiMealPlanItem.id) },
                                { onClickItemActionBtn(uiMealPlanItem.id) }
                            )
                        }
                    }
                }
            }
            // This item is emitted last in every case, including an empty list.
            item(
                key = "end_spacer",
                span = { GridItemSpan(maxSpan) }
            ) { endSpacerContent() }
        }
    }
}
