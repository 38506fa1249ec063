/*
 * Reports a failed store update as a snackbar message.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

import kotlinx.coroutines.flow.update

internal fun RecipeHomeViewModel.handleStoreUpdateError(e: Throwable) {
    // A missing message yields empty snackbar text.
    _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) }
}
