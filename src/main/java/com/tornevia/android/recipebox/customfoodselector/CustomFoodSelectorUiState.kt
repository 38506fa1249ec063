/*
 * Holds the custom food selector's screen state as one immutable value: snackbar, action progress,
 * submitted item, list loading and the checked item.
 */
package com.tornevia.android.recipebox.customfoodselector

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.ui.model.UiCustomFood
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

/**
 * Defaults give an unloaded empty list, checked id 0 and newQuery true.
 */
data class CustomFoodSelectorUiState(
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,

    val successItem: CustomFood? = null,
    val newQuery: Boolean = true,

    val listLoadingState: LoadingState = LoadingState.NotYet,
    val checkedItemId: Long = 0L,
    val items: List<UiCustomFood> = listOf()
) {
    /**
     * Computed on each read from listLoadingState, so it always matches it.
     */
    val isLoading get() = listLoadingState is LoadingState.Loading
}
