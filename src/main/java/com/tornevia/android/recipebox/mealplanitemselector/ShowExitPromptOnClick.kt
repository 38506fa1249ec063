/*
 * Click handler that sets the shared exit-prompt flag to true and never clears it.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import androidx.compose.runtime.MutableState

class ShowExitPromptOnClick(
    private val showExitPrompt: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showExitPrompt.value = true
    }
}
