/*
 * Holds one immutable snapshot of the collection screen, covering loading flags, the recipe list,
 * selected ids, dialog and snackbar state, with defaults that describe an empty screen that has
 * not loaded yet.
 */
package com.tornevia.android.recipebox.collection

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiCollectionRecipe
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class CollectionUiState(
    val listHeadLoading: Boolean = false,
    val loadingState: LoadingState = LoadingState.NotYet,
    val actionLoading: Boolean = false,
    val items: List<UiCollectionRecipe> = listOf(),
    val snackbarState: UiSnackbarState? = null,
    val totals: Int = 0,
    val barTitle: String = "收藏夹",
    val isOwner: Boolean = false,
    val deleteSuccess: Boolean = false,
    val actionDialog: CollectionScreenDialog? = null,
    val checkedIds: List<Long> = listOf()
) {
    /**
     * Computed on each read, so it always follows totals; for example, totals = 3 gives the label
     * followed by 3.
     */
    val headTitle: String get() = "食谱 $totals"
}
