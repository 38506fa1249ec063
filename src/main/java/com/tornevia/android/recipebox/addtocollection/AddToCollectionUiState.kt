/*
 * Immutable snapshot that the add-to-collection screen renders, replaced as a whole on each
 * change. The defaults describe a fresh sheet with nothing loaded, picked or open. A checkedId of
 * 0 means no collection is chosen, which keeps confirm disabled.
 */
package com.tornevia.android.recipebox.addtocollection

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiCollection
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class AddToCollectionUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val items: List<UiCollection> = emptyList(),
    val success: Boolean = false,
    val checkedId: Long = 0L,
    val showEditor: Boolean = false,
) {
    /**
     * Only the Loading variant counts.
     */
    val isLoading: Boolean
        get() = loadingState is LoadingState.Loading
}
