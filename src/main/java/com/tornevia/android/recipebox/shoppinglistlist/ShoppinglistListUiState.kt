/*
 * Holds one immutable state snapshot. Every field has a default, so a no-argument call gives the
 * empty, not-yet-loaded start, and copy changes single fields.
 */
package com.tornevia.android.recipebox.shoppinglistlist

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class ShoppinglistListUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val items: List<UiShoppinglist> = emptyList(),
    val totals: Int = 0,
    val checkedId: Long = 0,
    val success: Boolean = false,
    val showNewEditor: Boolean = false
) {
    /**
     * It is computed on each read, so it always matches loadingState.
     */
    val isLoading: Boolean
        get() = loadingState is LoadingState.Loading
}
