/*
 * Turns a dialog-visibility state into a click callback that sets the state to true.
 */
package com.tornevia.android.recipebox.searchrecipebyII

import androidx.compose.runtime.MutableState

private class OpenCreateDialog(
    private val showCreateDialogDelegate: MutableState<Boolean>
)  : () -> Unit{
    override fun invoke() {
        showCreateDialogDelegate.value = true
    }

}
