/*
 * Stores each new url value into the given mutable state, for use as a change callback.
 */
package com.tornevia.android.recipebox.recipeeditor

import androidx.compose.runtime.MutableState

class UrlValueChangeAction(private val urlValue: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        urlValue.value = value
    }

}
