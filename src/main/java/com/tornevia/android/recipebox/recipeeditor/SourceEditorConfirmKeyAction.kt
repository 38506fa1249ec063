/*
 * Confirms the source editor from a keyboard action with the current name and url values.
 */
package com.tornevia.android.recipebox.recipeeditor

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

class SourceEditorConfirmKeyAction(
    private val onConfirm: (String, String) -> Unit,
    private val nameValue: MutableState<String>,
    private val urlValue: MutableState<String>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Both values must be non-blank, and whitespace-only counts as blank; for example, name
        // "Blog" with url "  " confirms nothing.
        if (nameValue.value.isNotBlank() && urlValue.value.isNotBlank()) onConfirm(
            nameValue.value,
            urlValue.value
        )
    }

}
