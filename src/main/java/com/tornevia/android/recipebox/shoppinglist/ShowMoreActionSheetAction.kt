package com.tornevia.android.recipebox.shoppinglist

import androidx.compose.runtime.MutableState

/**
 * Only ever sets the flag to true; nothing in this class sets it back to false.
 */
internal class ShowMoreActionSheetAction(private val uiState: ShoppinglistUiState, private val showMoreActionSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // The sheet only opens once a list is selected
        if (!uiState.listIsUndefined)
            showMoreActionSheet.value = true
    }
}
