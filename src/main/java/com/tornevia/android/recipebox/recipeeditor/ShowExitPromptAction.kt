/*
 * Opens the exit prompt by setting the shared flag to true on each call.
 */
package com.tornevia.android.recipebox.recipeeditor

import androidx.compose.runtime.MutableState

class ShowExitPromptAction(val showExitPrompt: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showExitPrompt.value = true
    }

}
