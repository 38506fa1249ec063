/*
 * Holds one immutable snapshot of the pantry screen: loading flags, snackbar, selection, listed
 * and expired items, tabs and the single open dialog, with defaults for an empty, not-yet-loaded
 * screen.
 */
package com.tornevia.android.recipebox.pantry

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiPantryItem
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class PantryUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val quantityEditorErrorMessage: String = "",
    // selection
    val checkedIds: List<Long> = emptyList(),
    // list & header
    val items: List<UiPantryItem> = emptyList(),
    val expiredItems: List<UiPantryItem> = emptyList(),
    val currentTab: PantryHeaderTab = PantryHeaderTab.All,
    val categoryTabs: List<PantryHeaderTab.Category> = emptyList(),
    // dialog visibility
    val actionDialog: PantryScreenDialog? = null
) {
    /**
     * True only for the Loading state, so NotYet and every other state count as not loading.
     */
    val isLoading get() = loadingState is LoadingState.Loading
    /**
     * Counts only items, not expiredItems; for example, three items give "共 3".
     */
    val listHeadTitle get() = "共 ${items.size}"
}
