/*
 * Lists every user intent the saved-recipes screen can send as a sealed set, so a when over it can
 * be exhaustive. Only ShowRecipeActions and AddToTodayMealPlan carry data; the rest are singleton
 * objects.
 */
package com.tornevia.android.recipebox.savedrecipes.presentation

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.presentation.model.UiSavedRecipe

sealed class SavedRecipesEvent {
    object Refresh : SavedRecipesEvent()
    object Retry : SavedRecipesEvent()
    object RequestMoreItems : SavedRecipesEvent()
    object DeleteRecipe : SavedRecipesEvent()
    data class ShowRecipeActions(val item: UiSavedRecipe) : SavedRecipesEvent()
    object ShowCreateRecipeEditor : SavedRecipesEvent()
    object ShowEditRecipeEditor : SavedRecipesEvent()
    object ShowFragmentActions : SavedRecipesEvent()
    data class AddToTodayMealPlan(val tag: MealPlanTag) : SavedRecipesEvent()
}
