/*
 * Immutable state for the collection home screen; the defaults describe a screen with nothing
 * loaded, no items and no snackbar.
 */
package com.tornevia.android.recipebox.collectionhome

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiCollection
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class CollectionHomeUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val actionLoading: Boolean = false,
    val items: List<UiCollection> = emptyList(),
    val snackbarState: UiSnackbarState? = null,
    val totals: Int = 0,
    val showEditor: Boolean = false,
    val newItemId: Long = 0
) {
    /**
     * Derived from loadingState, so the two cannot disagree.
     */
    val isLoading: Boolean
        get() = loadingState is LoadingState.Loading
    /**
     * Prefixes the count, e.g. totals 12 gives "共 12".
     */
    val headTitle: String
        get() = "共 $totals"
}
