/*
 * Declares the four inputs the add-to-meal-plan screen sends to its view model: items to plan, a
 * chosen tag, a snackbar dismissal and a submit date.
 */
package com.tornevia.android.recipebox.addtomealplan

import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import java.time.LocalDate

sealed interface AddToMealPlanEvent {
    data class Initial(val items: List<MealPlanItemEditData>) : AddToMealPlanEvent

    data class CheckTag(val value: MealPlanTag) : AddToMealPlanEvent

    data object DismissSnackbar : AddToMealPlanEvent

    data class Submit(val date: LocalDate) : AddToMealPlanEvent
}
