/*
 * Holds the checked page's state. It starts with no snackbar, no loading, no success and no items.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class CheckedPageUiState(
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val success: Boolean = false,
    val items: List<UiCheckedItem> = emptyList(),
)
