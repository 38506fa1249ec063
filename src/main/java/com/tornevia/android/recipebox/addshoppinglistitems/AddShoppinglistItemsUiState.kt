/*
 * Immutable state for the add-items screen; the defaults describe an idle screen with no loading,
 * no snackbar, no success, empty item lists and a zero newCount.
 */
package com.tornevia.android.recipebox.addshoppinglistitems

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class AddShoppinglistItemsUiState(
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val success: Boolean = false,
    val checkedItems: List<String> = emptyList(),
    val addedItems: List<String> = emptyList(),
    val recentItems: List<String> = emptyList(),
    val newCount: Int = 0
)
