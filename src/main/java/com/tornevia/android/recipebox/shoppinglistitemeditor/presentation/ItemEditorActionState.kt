/*
 * Describes an editor action's progress: loading, success, or a failure wrapped in an Event.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class ItemEditorActionState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null
)
