/*
 * Holds all state the store screen renders: separate loading states for the store detail and its
 * food list, plus action progress, snackbar, open dialog and a delete flag. The defaults describe
 * an empty screen that has not started loading.
 */
package com.tornevia.android.recipebox.store

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiCustomFood
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class StoreUiState(
    val detailLoadingState: LoadingState = LoadingState.NotYet,
    val foodLoadingState: LoadingState = LoadingState.NotYet,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val detail: UiStoreDetail = UiStoreDetail(),
    val foodList: List<UiCustomFood> = emptyList(),
    val actionDialog: StoreScreenDialog? = null,
    val deleteSuccess: Boolean = false
) {
    /**
     * Each flag is recomputed from its loading state on every read, so it always matches that
     * state. StoreScreenBody uses this one to show the progress bar.
     */
    val detailIsLoading get() = detailLoadingState is LoadingState.Loading
    val detailIsSuccess get() = detailLoadingState is LoadingState.Success
    val foodIsLoading get() = foodLoadingState is LoadingState.Loading
}
