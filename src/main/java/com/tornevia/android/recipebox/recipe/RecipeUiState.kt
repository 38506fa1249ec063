/*
 * Holds the immutable state of one recipe screen, with defaults for a recipe that has not loaded
 * yet and flags derived from its loading state.
 */
package com.tornevia.android.recipebox.recipe

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiRecipeDetail
import com.tornevia.android.recipebox.common.ui.model.UiRecipeIngredient
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

/**
 * A new instance starts at one serving, unmarked, with no dialog or snackbar.
 */
data class RecipeUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val recipe: UiRecipeDetail = UiRecipeDetail(),
    val servings: Int = 1,
    val marked: Boolean = false,
    val forkRecipeName: String = "",
    val forkRecipeCover: String = "",
    val ingredients: List<UiRecipeIngredient> = listOf(),
    val actionDialog: RecipeScreenDialog? = null,
) {
    /**
     * This checks only the type of loadingState, so NotYet makes both flags false.
     */
    val isLoading get() = loadingState is LoadingState.Loading
    val isSuccess get() = loadingState is LoadingState.Success
    /**
     * Appends the suffix 份 to the count, so servings 3 gives "3份".
     */
    val servingsDesc get() = "${servings}份"
}
