/*
 * Turns the helper dialog's visibility state into a click callback that sets it to true.
 */
package com.tornevia.android.recipebox.searchrecipebyII

import androidx.compose.runtime.MutableState

private class OpenHelperDialog(
    private val showHelperDialogDelegate: MutableState<Boolean>
)  : () -> Unit{
    override fun invoke() {
        showHelperDialogDelegate.value = true
    }

}
