/*
 * Editor action UI state: loading, success and name-error flags plus an optional failure event,
 * all cleared by default.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class RecipeEditorActionState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val isNameError: Boolean = false,
    val failure: Event<Throwable>? = null
)
