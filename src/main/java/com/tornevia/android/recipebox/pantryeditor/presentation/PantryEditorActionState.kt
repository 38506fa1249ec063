/*
 * Holds a save attempt's outcome for PantryEditor: loading, success, or a single failure event.
 */
package com.tornevia.android.recipebox.pantryeditor.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class PantryEditorActionState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
)
