/*
 * Holds the meal plan list's loading flags, daily statistic, items and any failure. Its defaults
 * describe the first state: head loading is on, there is no failure, and the list is empty.
 */
package com.tornevia.android.recipebox.mealplan.presentation

import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiDailyStatistic
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiMealPlan

data class MealPlanListState(
    val headLoading: Boolean = true,
    val footLoading: UiFootLoading = UiFootLoading(),
    val failure: Event<Throwable>? = null,
    val statistic: UiDailyStatistic = UiDailyStatistic(),
    val items: List<UiMealPlan> = emptyList(),
)
