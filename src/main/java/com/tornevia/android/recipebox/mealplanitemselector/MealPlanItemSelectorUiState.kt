/*
 * Immutable screen state for choosing recipes and custom foods, with separate loading flags,
 * checked-id lists and item lists for each source.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class MealPlanItemSelectorUiState(
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val newQuery: Boolean = true,
    val newFoodQuery: Boolean = true,
    val recipeListHeadLoading: Boolean = false,
    val recipeListBottomLoadingState: LoadingState = LoadingState.NotYet,
    val checkedRecipeId: List<Long> = emptyList(),
    val recipeItems: List<UiItem> = emptyList(),
    val foodListLoadingState: LoadingState = LoadingState.NotYet,
    val checkedFoodId: List<Long> = emptyList(),
    val customFoodItems: List<UiItem> = emptyList(),
    val showImportRecipeDialog: Boolean = false
) {
    /**
     * Sums both lists' sizes, so two checked recipes and one food give 3; a repeated id counts
     * again, as the lists are not sets.
     */
    val checkedCount: Int
        get() = checkedRecipeId.size + checkedFoodId.size
}
