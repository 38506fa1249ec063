/*
 * Immutable store selector screen state; every field has a default, so StoreSelectorUiState()
 * starts with no items, checkedItemId 0L and listLoadingState NotYet.
 */
package com.tornevia.android.recipebox.storeselector

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.UiStore

data class StoreSelectorUiState (
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val successItem: Store? = null,
    val newQuery: Boolean = true,
    val listLoadingState: LoadingState = LoadingState.NotYet,
    val checkedItemId: Long = 0L,
    val items: List<UiStore> = listOf(),
) {
    /**
     * Derived on each read from listLoadingState, so it is true only for Loading, not NotYet.
     */
    val isLoading get() = listLoadingState is LoadingState.Loading
}
