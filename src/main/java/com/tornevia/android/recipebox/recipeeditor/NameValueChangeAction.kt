/*
 * Stores each new name value into the given mutable state, for use as a change callback.
 */
package com.tornevia.android.recipebox.recipeeditor

import androidx.compose.runtime.MutableState

class NameValueChangeAction(private val nameValue: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        nameValue.value = value
    }

}
