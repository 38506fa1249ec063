/*
 * Click callback that writes true into the given state; nothing here ever sets it back to false.
 */
package com.tornevia.android.recipebox.mealplanposter

import androidx.compose.runtime.MutableState

internal class ShowPosterTypeDialogAction(
    private val showPosterTypeDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPosterTypeDialog.value = true
    }
}
