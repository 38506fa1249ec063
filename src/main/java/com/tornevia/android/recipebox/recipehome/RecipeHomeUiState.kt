/*
 * Holds one immutable snapshot of the recipe home screen, covering the action and dialog state
 * plus the recipe, custom food and store lists, each with its own loading state, sort or filter,
 * and checked IDs where present. The defaults describe a screen with nothing loaded, and the
 * getters derive header titles and refresh flags from those fields.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CustomFoodSort
import com.tornevia.android.recipebox.common.domain.model.RecipeFilter
import com.tornevia.android.recipebox.common.domain.model.StoreSort
import com.tornevia.android.recipebox.common.ui.model.UiCustomFood
import com.tornevia.android.recipebox.common.ui.model.UiRecipe
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.UiStore

data class RecipeHomeUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val actionDialog: RecipeHomeScreenDialog? = null,

    val listHeadLoading: Boolean = false,
    val recipeListLoadingState: LoadingState = LoadingState.NotYet,
    val foodListLoadingState: LoadingState = LoadingState.NotYet,
    val storeListLoadingState: LoadingState = LoadingState.NotYet,

    val totals: Int = 0,
    val filter: RecipeFilter = RecipeFilter(),
    val recipeList: List<UiRecipe> = listOf(),
    val checkedRecipeIds: List<Long> = listOf(),

    val foodSort: CustomFoodSort = CustomFoodSort.CREATED,
    val foodList: List<UiCustomFood> = listOf(),
    val checkedFoodIds: List<Long> = listOf(),

    val storeList: List<UiStore> = listOf(),
    val storeSort: StoreSort = StoreSort.CREATED
) {
    /**
     * Uses the separate totals count rather than the size of recipeList, so the title can differ
     * from the number of recipes loaded.
     */
    fun getHeadTitle(): String {
        return "食谱 ${totals}"
    }
    /**
     * Counts only the loaded foodList entries.
     */
    fun getFoodHeadTitle(): String {
        return "食物 ${foodList.size}"
    }

    val storeListIsLoading: Boolean
        get() = storeListLoadingState is LoadingState.Loading

    /**
     * True if any of the three flags is set, for example while only the store list is Loading;
     * recipeListLoadingState is not checked.
     */
    val showRefreshing: Boolean
        get() = listHeadLoading || foodListLoadingState is LoadingState.Loading || storeListIsLoading
}
