/*
 * Holds the meal plan header's date label and whether a today button is shown.
 */
package com.tornevia.android.recipebox.mealplan.presentation

data class MealPlanHeadState(
    val showTodayButton: Boolean = false,
    val date: String = "今天",
)
