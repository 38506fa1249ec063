/*
 * Sealed set of events for full or targeted refreshes, page changes and snackbar display, so a
 * `when` over these events can be exhaustive without an `else` branch.
 */
package com.tornevia.android.recipebox.tagsquare

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

sealed interface TagSquareEvent {
    data object RefreshAll : TagSquareEvent
    data class ScreenPageChange(val page: Int) : TagSquareEvent
    data class ShowSnackbar(val snackbarState: UiSnackbarState?) : TagSquareEvent

    data object RefreshStoreTag : TagSquareEvent
    data object RefreshCustomFoodTag : TagSquareEvent
}
