/*
 * State for the poster screen. Its recipe, ingredients and steps fields have the same types as
 * RecipePosterData, alongside an action loading flag and a snackbar state. The defaults give a
 * default-constructed recipe with no ingredients or steps.
 */
package com.tornevia.android.recipebox.recipeposter

import com.tornevia.android.recipebox.common.ui.model.UiRecipeDetail
import com.tornevia.android.recipebox.common.ui.model.UiRecipeIngredient
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class RecipePosterUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val recipe: UiRecipeDetail = UiRecipeDetail(),
    val ingredients: List<UiRecipeIngredient> = emptyList(),
    val steps: List<UiRecipeStep> = emptyList(),
)
