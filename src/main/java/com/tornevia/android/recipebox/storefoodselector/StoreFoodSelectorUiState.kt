/*
 * Immutable state for the store food selector screen; its defaults describe a screen whose list
 * has not started loading, with nothing checked or shown.
 */
package com.tornevia.android.recipebox.storefoodselector

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.ui.model.UiCustomFood
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class StoreFoodSelectorUiState(
    val snackbarState : UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val listLoadingState: LoadingState = LoadingState.NotYet,
    val checkedIds:List<Long> = emptyList(),
    val items: List<UiCustomFood> = emptyList(),
    val successItems : List<CustomFood> = emptyList(),
) {
    /**
     * Computed on each read from listLoadingState only; actionLoading does not affect it.
     */
    val isLoading: Boolean get() = listLoadingState is LoadingState.Loading
}
