/*
 * Enumerates the inputs of the collection recipes screen as a sealed hierarchy, so a `when` over
 * them can be exhaustive. The data classes carry the collection id and name, item ids, checked
 * flags or meal-plan tag that each action needs. The objects carry nothing.
 */
package com.tornevia.android.recipebox.collectionrecipes.presentation

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag

sealed class CollectionRecipesEvent {
    data class Initial(val collectionId: Long, val collectionName: String): CollectionRecipesEvent()
    object Refresh: CollectionRecipesEvent()
    object Retry: CollectionRecipesEvent()
    object RequestMoreItems: CollectionRecipesEvent()
    object DeleteRecipes: CollectionRecipesEvent()
    object DeleteCollection: CollectionRecipesEvent()
    data class AddToTodayMealPlan(val tag: MealPlanTag): CollectionRecipesEvent()
    data class CreateActionMode(val itemId: Long): CollectionRecipesEvent()
    object DestroyActionMode: CollectionRecipesEvent()
    data class CheckItem(val itemId: Long, val isChecked: Boolean): CollectionRecipesEvent()
}
