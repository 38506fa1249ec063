/*
 * Holds an immutable snapshot of the store square screen. It starts with an empty list, nothing
 * loaded, no dialog and sorting by creation.
 */
package com.tornevia.android.recipebox.storesquare

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.StoreSort
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.UiStore

data class StoreSquareUiState(
    val barTitle: String = "我的商铺",
    val storeListLoadingState: LoadingState = LoadingState.NotYet,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val storeList: List<UiStore> = emptyList(),
    val actionDialog: StoreSquareScreenDialog? = null,
    val sort: StoreSort = StoreSort.CREATED,
) {
    /**
     * True only while the list load is in the Loading state, so NotYet reads as false.
     */
    val storeListIsLoading: Boolean
        get() = storeListLoadingState is LoadingState.Loading
}
