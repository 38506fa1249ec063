/*
 * Defines the fixed set of meal plan data events: step the date back or forward, jump to today,
 * pick a date type or date, and retry.
 */
package com.tornevia.android.recipebox.mealplandata.presentation

import com.tornevia.android.recipebox.common.DateType
import java.time.LocalDate

/**
 * Because the class is sealed, a when expression over these events can be exhaustive without an
 * else branch.
 */
sealed class MealPlanDataEvent {
    object PrevDate: MealPlanDataEvent()
    object NextDate: MealPlanDataEvent()
    object ShowToday: MealPlanDataEvent()
    data class SelectedDateType(val type: DateType): MealPlanDataEvent()
    data class SelectedDate(val date: LocalDate): MealPlanDataEvent()
    object Retry: MealPlanDataEvent()
}
