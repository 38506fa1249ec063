/*
 * Defines the closed set of events a recipe home screen can send: page changes, sort changes, item
 * checks, clicks, retries, deletions, prompts and snackbars. Events that carry an id, an id list,
 * a sort value or a callback are data classes; events with no payload are data objects. Because
 * the interface is sealed, a `when` over it can cover every case without an else branch.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.CustomFoodSort
import com.tornevia.android.recipebox.common.domain.model.StoreSort
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

sealed interface RecipeHomeEvent {
    data class ScreenPageChange(val page: Int) : RecipeHomeEvent

    data class ChangeFoodSort(val value: CustomFoodSort) : RecipeHomeEvent
    data class ChangeStoreSort(val value: StoreSort) : RecipeHomeEvent
    data class CheckFood(val id: Long) : RecipeHomeEvent
    data class CheckRecipe(val id: Long) : RecipeHomeEvent

    data object RetryRecipe : RecipeHomeEvent
    data object RequestMoreRecipes : RecipeHomeEvent

    data object ClickBatchAddTo : RecipeHomeEvent
    data object ClickBatchDelete : RecipeHomeEvent
    /**
     * A data class compares its function-typed property by reference, so two events with the same
     * id but different lambdas are not equal.
     */
    data class ClickFood(val id: Long, val callback: (id: Long) -> Unit) : RecipeHomeEvent
    data class ClickFoodActionBtn(val id: Long) : RecipeHomeEvent
    data class ClickFoodStore(val foodId: Long, val callback: (id: Long) -> Unit) : RecipeHomeEvent
    data class ClickNewRecipe(val callback: (id: Long) -> Unit) : RecipeHomeEvent
    data class ClickRecipe(val id: Long, val callback: (id: Long) -> Unit) : RecipeHomeEvent
    data class ClickRecipeActionBtn(val id: Long) : RecipeHomeEvent
    data class ClickStoreActionBtn(val id: Long) : RecipeHomeEvent
    /**
     * The type allows an empty list or repeated ids; nothing here rules them out.
     */
    data class DeleteFoods(val ids: List<Long>) : RecipeHomeEvent
    data class DeleteRecipes(val ids: List<Long>) : RecipeHomeEvent
    data class DeleteStore(val id: Long) : RecipeHomeEvent
    data object DestroyActionMode : RecipeHomeEvent
    data object DismissActionDialog : RecipeHomeEvent
    data class FoodAddToShoppinglist(val ids: List<Long>) : RecipeHomeEvent
    data object RefreshAll : RecipeHomeEvent
    data object RetryFood : RecipeHomeEvent
    data object RetryStore : RecipeHomeEvent
    data object AddToSuccess : RecipeHomeEvent

    /**
     * The batch prompts take a list of ids, while the single prompts on 42 and 48 take one id.
     */
    data class ShowBatchFoodDeletePrompt(val ids: List<Long>) : RecipeHomeEvent
    data class ShowBatchRecipeDeletePrompt(val ids: List<Long>) : RecipeHomeEvent
    /**
     * This callback takes no argument, unlike the click callbacks above, which receive a Long id.
     */
    data class ShowFoodAddToMealPlan(val ids: List<Long>, val callback: () -> Unit) : RecipeHomeEvent
    data class ShowFoodDeletePrompt(val id: Long) : RecipeHomeEvent
    data class ShowFoodEditor(val id: Long, val callback: () -> Unit) : RecipeHomeEvent
    data class ShowRecipeAddToCollection(val ids: List<Long>, val callback: () -> Unit) : RecipeHomeEvent
    data class ShowRecipeAddToMealPlan(val ids: List<Long>, val callback: () -> Unit) : RecipeHomeEvent
    data class ShowRecipeAddToShoppinglist(val ids: List<Long>, val callback: () -> Unit) : RecipeHomeEvent
    data class ShowRecipeEditor(val id: Long, val callback: () -> Unit) : RecipeHomeEvent
    data class ShowRecipeDeletePrompt(val id: Long) : RecipeHomeEvent
    /**
     * Because state defaults to null, ShowSnackbar() can be built without an argument.
     */
    data class ShowSnackbar(val state: UiSnackbarState? = null) : RecipeHomeEvent
    data class ShowStoreDeletePrompt(val id: Long) : RecipeHomeEvent
    data class ShowStoreEditor(val id: Long, val callback: () -> Unit) : RecipeHomeEvent
}
