/*
 * Describes the step editor screen as one immutable value. Its defaults describe a new, empty step
 * that is not loading, not submitted and has no snackbar.
 */
package com.tornevia.android.recipebox.recipestepeditor

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class RecipeStepEditorUiState(
    val barTitle: String = "新建步骤",
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val success: Boolean = false,
    val headCover: String = "",
    val content: String = ""
)
