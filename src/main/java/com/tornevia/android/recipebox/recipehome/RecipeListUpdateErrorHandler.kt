/*
 * Shows a failed recipe list update as a snackbar message.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

import kotlinx.coroutines.flow.update

internal fun RecipeHomeViewModel.handleRecipeListUpdateError(e: Throwable) {
    // A null message becomes an empty snackbar text.
    _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) }
}
