/*
 * Holds all the custom food screen renders: separate load states for detail and log, action,
 * dialog and delete flags, the detail and log data, and rating display values. Every field has a
 * default, so an empty instance is valid before any load.
 */
package com.tornevia.android.recipebox.customfood

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiLogItem
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class CustomFoodUiState(
    val detailLoadingState: LoadingState = LoadingState.NotYet,
    val logLoadingState: LoadingState = LoadingState.NotYet,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val detail: UiCustomFoodDetail = UiCustomFoodDetail(),
    val logList: List<UiLogItem> = emptyList(),
    val actionDialog: CustomFoodScreenDialog? = null,
    val deleteSuccess: Boolean = false,
    val percentRating: String = "0.0",
    val ratingStarItems: List<Triple<Float, Float, String>> = emptyList()
) {
    /**
     * True only for Loading, so NotYet, Success or any other state reads as not loading.
     */
    val detailIsLoading: Boolean
        get() = detailLoadingState is LoadingState.Loading

    val detailIsSuccess: Boolean
        get() = detailLoadingState is LoadingState.Success

    val logIsLoading: Boolean
        get() = logLoadingState is LoadingState.Loading
}
