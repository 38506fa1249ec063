/*
 * Holds the meal plan screen's state as one immutable data class, with defaults for every field
 * except the calendar range, and two properties recomputed from stored fields on each read.
 */
package com.tornevia.android.recipebox.mealplan

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.MealPlanCalendarMode
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.model.UiMealPlanItem
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * calendarStartDate and calendarEndDate have no defaults, so every construction must supply them;
 * dateAt falls back to today's date at construction.
 */
data class MealPlanUiState(
    val dialog: MealPlanScreenDialog? = null,
    val headTitle: String = "",
    val dateAt: LocalDate = LocalDate.now(),
    val actionLoading: Boolean = false,
    val loadingState: LoadingState = LoadingState.NotYet,
    val snackbarState: UiSnackbarState? = null,
    val items: Map<MealPlanTag, List<UiMealPlanItem>> = emptyMap(),
    val dailyAmount: String = "",
    val weeklyAmount: String = "",
    val monthlyAmount: String = "",
    val calendarStartDate: LocalDate,
    val calendarEndDate: LocalDate,
    val currentCalendarMealPlanTag: MealPlanTag? = null,
    val calendarItems: List<CalendarDayItem> = emptyList(),
    val calendarMode: MealPlanCalendarMode = MealPlanCalendarMode.MONTH,
) {
    /**
     * True only for the Loading state; NotYet counts as not loading.
     */
    val isLoading: Boolean
        get() = loadingState is LoadingState.Loading

    /**
     * Puts dateAt's unpadded month number before the pattern's literal text, so a March date
     * yields 3 followed by that text; a new formatter is built on each read.
     */
    val monthlyAmountTitle: String
        get() = "${DateTimeFormatter.ofPattern("M月消费").format(dateAt)}"
}
