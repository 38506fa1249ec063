/*
 * On each call, passes the current name and url state values to the confirm callback, read at that
 * moment.
 */
package com.tornevia.android.recipebox.recipeeditor

import androidx.compose.runtime.MutableState

class SourceEditorConfirmAction(
    private val onConfirm: (String, String) -> Unit,
    private val nameValue: MutableState<String>,
    private val urlValue: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        onConfirm(nameValue.value, urlValue.value)
    }

}
