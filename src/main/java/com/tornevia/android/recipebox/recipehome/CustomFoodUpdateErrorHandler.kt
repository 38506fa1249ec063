/*
 * Shows a failed custom food update as a snackbar message.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

import kotlinx.coroutines.flow.update

internal fun RecipeHomeViewModel.handleCustomFoodUpdateError(e: Throwable) {
    // A throwable with no message gives an empty snackbar text.
    _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) }
}
