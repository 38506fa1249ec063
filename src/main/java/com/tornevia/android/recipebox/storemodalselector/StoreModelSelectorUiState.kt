/*
 * Holds selector screen state for two store lists, each with its own new-query flag, loading
 * state, items and checked id, plus an optional snackbar.
 */
package com.tornevia.android.recipebox.storemodalselector

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.UiStore

data class StoreModelSelectorUiState(
    val snackbarState: UiSnackbarState? = null,
    val myNewQuery: Boolean = true,
    val defaultNewQuery: Boolean = true,
    val myStoreLoadingState: LoadingState = LoadingState.NotYet,
    val defaultStoreLoadingState: LoadingState = LoadingState.NotYet,
    val checkedStoreId: Long = 0L,
    val checkedDefaultStoreId: Long = 0L,
    val myList: List<UiStore> = emptyList(),
    val defaultList: List<UiStore> = emptyList(),
) {
    /**
     * Enabled when either list has a positive checked id; the default 0L means none checked.
     */
    val submitEnable: Boolean
        get() = this.checkedStoreId > 0L || this.checkedDefaultStoreId > 0L

}
