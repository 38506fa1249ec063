/*
 * Tracks one editor action: running, succeeded, or failed with a one-shot error.
 */
package com.tornevia.android.recipebox.mealplan.presentation.editor

import com.tornevia.android.recipebox.common.presentation.Event

data class EditorActionState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null
)
