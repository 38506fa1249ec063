/*
 * Defines the closed set of user actions the meal plan screen can send. Because the class is
 * sealed, a `when` over MealPlanEvent can be exhaustive without an else branch.
 */
package com.tornevia.android.recipebox.mealplan.presentation

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import java.time.LocalDate

sealed class MealPlanEvent {
    object PrevDate : MealPlanEvent()
    object NextDate : MealPlanEvent()
    object ShowToday : MealPlanEvent()
    object Refresh : MealPlanEvent()
    /**
     * Unlike the singleton objects, this event carries a payload: the tag that was chosen.
     */
    data class SelectedTag(val tag: MealPlanTag) : MealPlanEvent()
    object ShowTagsDialog : MealPlanEvent()
    object RefreshStatistic : MealPlanEvent()
    object Clear : MealPlanEvent()
    object ShowClearConfirmDialog : MealPlanEvent()
    object ShowHelperDialog : MealPlanEvent()
    object ShowAddToListDialog : MealPlanEvent()
    object ShowDatePickerDialog : MealPlanEvent()
    object ShowEnergyEditor : MealPlanEvent()
    object ShowNutrientEditor : MealPlanEvent()
    data class ShowMealPlanSectionDialog(val tag: MealPlanTag) : MealPlanEvent()
    /**
     * Carries the chosen day as a LocalDate, with no time or zone attached.
     */
    data class PickDate(val date: LocalDate) : MealPlanEvent()
}
