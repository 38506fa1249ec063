/*
 * Hides the soft keyboard, then calls onSubmit; with a null controller only onSubmit runs.
 */
package com.tornevia.android.recipebox.tdeecalculator

import androidx.compose.ui.platform.SoftwareKeyboardController

data class HideKeyboardAndSubmitAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onSubmit: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        onSubmit()
    }
}
