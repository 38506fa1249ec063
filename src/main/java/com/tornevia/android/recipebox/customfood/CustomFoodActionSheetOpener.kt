/*
 * Callable that sets the shared action-sheet flag to true, and does nothing until the detail load
 * has succeeded.
 */
package com.tornevia.android.recipebox.customfood

import androidx.compose.runtime.MutableState

internal class CustomFoodActionSheetOpener(
    private val uiState: CustomFoodUiState,
    private val showActionSheet: MutableState<Boolean>
) :
    () -> Unit {
    override fun invoke() {
        if (uiState.detailIsSuccess) showActionSheet.value = true
    }

}
