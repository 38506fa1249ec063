/*
 * Immutable state read by DeleteAccountScreen; the defaults describe an idle screen with no
 * snackbar.
 */
package com.tornevia.android.recipebox.deleteaccount

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class DeleteAccountUiState(
    val actionLoading: Boolean = false,
    val success: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
)
