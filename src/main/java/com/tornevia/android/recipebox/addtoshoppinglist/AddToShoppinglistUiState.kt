package com.tornevia.android.recipebox.addtoshoppinglist

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

/**
 * The plan of one shopping list: its sections and items in display order, and which of them are
 * checked for adding.
 */
data class AddToShoppinglistUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val success: Boolean = false,
    val listName: String = "",
    val items: List<UiAddToItem> = emptyList(),
    val checkedSectionIds: List<Int> = emptyList(),
    val checkedItemIds: List<Int> = emptyList(),
) {
    val isLoading: Boolean
        get() = loadingState is LoadingState.Loading
}
