/*
 * Immutable state for the recipe log screen, covering the loaded log list, the action loading
 * flag, the snackbar, the open dialog and the rating display. Its defaults describe a screen that
 * has not started loading and shows no dialog or snackbar.
 */
package com.tornevia.android.recipebox.recipelog

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiLogItem
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class RecipeLogUiState(
    val logLoadingState: LoadingState = LoadingState.NotYet,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val logList: List<UiLogItem> = emptyList(),
    val actionDialog: RecipeLogScreenDialog? = null,
    val percentRating: String = "0.0",
    val ratingStarItems: List<Triple<Float, Float, String>> = emptyList(),
) {
    /**
     * Derived rather than stored, so it always agrees with logLoadingState; NotYet and every state
     * other than Loading read as false.
     */
    val logIsLoading: Boolean
        get() = logLoadingState is LoadingState.Loading
}
