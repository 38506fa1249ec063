/*
 * Immutable screen state for importing a recipe from a link, replaced wholesale through copy.
 */
package com.tornevia.android.recipebox.importlink

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class ImportLinkUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val url: String = "",
    val success: Boolean = false,
)
