/*
 * Holds one immutable snapshot of a tag's store screen. Every field has a default, so
 * TagStoreUiState() is an empty list that has not started loading, sorted by StoreSort.CREATED.
 */
package com.tornevia.android.recipebox.tagstore

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.StoreSort
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.UiStore

data class TagStoreUiState(
    val barTitle: String = "",
    val listLoadingState: LoadingState = LoadingState.NotYet,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val items: List<UiStore> = emptyList(),
    val actionDialog: TagStoreScreenDialog? = null,
    val sort: StoreSort = StoreSort.CREATED,
) {
    /**
     * This is true only for LoadingState.Loading; NotYet and any other state count as not loading,
     * and actionLoading is kept apart.
     */
    val listIsLoading: Boolean
        get() = listLoadingState is LoadingState.Loading
}
