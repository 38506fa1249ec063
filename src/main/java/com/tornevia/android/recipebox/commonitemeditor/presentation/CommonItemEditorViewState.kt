/*
 * Holds the item editor screen's state: loading and success flags, the form's text fields, the
 * current category and an optional one-shot failure event.
 */
package com.tornevia.android.recipebox.commonitemeditor.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class CommonItemEditorViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val name: String = "",
    val quantity: String = "",
    val expires: String = "",
    val failure: Event<Throwable>? = null,
    val currentCategory: String = "",
)
