/*
 * Defines the closed set of events the meal-plan item selector accepts: data objects for
 * payload-free actions and data classes carrying a query, id, URL or item list. Because the
 * interface is sealed, a `when` over it can cover every case without an else branch.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import com.tornevia.android.recipebox.common.domain.model.CustomFood

sealed interface MealPlanItemSelectorEvent {
    data class Initial(val data: MealPlanItemSelectorData): MealPlanItemSelectorEvent
    data class SearchRecipe(val query: String): MealPlanItemSelectorEvent
    data object RequestMoreRecipes : MealPlanItemSelectorEvent
    data class CheckRecipe(val id: Long) : MealPlanItemSelectorEvent
    data object ShowImportRecipeDialog : MealPlanItemSelectorEvent
    data object DismissImportRecipeDialog : MealPlanItemSelectorEvent
    data class ParseRecipeLink(val url: String): MealPlanItemSelectorEvent
    data class InsertRecipeSuccess(val id: Long): MealPlanItemSelectorEvent
    data object RetryRecipeRequest : MealPlanItemSelectorEvent
    data class SearchFood(val query: String): MealPlanItemSelectorEvent
    data object RetryFoodRequest : MealPlanItemSelectorEvent
    /**
     * The generated equals also compares the callback, and two distinct lambdas differ, so two
     * ClickStore events with the same storeId are normally not equal.
     */
    data class ClickStore(
        val storeId: Long,
        val callback: () -> Unit,
    ): MealPlanItemSelectorEvent
    data class CheckFood(val id: Long): MealPlanItemSelectorEvent
    data class ShowCheckedPage(
        val callback: () -> Unit
    ): MealPlanItemSelectorEvent
    data class SelectFoodFromStore(
        val items: List<CustomFood>
    ): MealPlanItemSelectorEvent
    data class SyncWithCheckedPage(val items: List<UiCheckedItem>): MealPlanItemSelectorEvent
    data object DismissSnackbar: MealPlanItemSelectorEvent
}
