/*
 * Shows a throwable's message in the snackbar by atomically copying the UI state with a new
 * snackbar state.
 */
package com.tornevia.android.recipebox.shoppinglist

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import kotlinx.coroutines.flow.update

fun ShoppinglistViewModel.showErrorSnackbar(e: Throwable) {
    _uiState.update { oldState ->
        oldState.copy(snackbarState = UiSnackbarState(message = e.message ?: ""))
    }
}
