/*
 * Holds the editor screen's state: the shown panel index (starting at 0), the detail load state
 * (starting at LOADING) and an optional failure.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation

import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiDetailState

data class RecipeEditorViewState(
    val currentPanel: Int = 0,
    val detail: UiDetailState = UiDetailState.LOADING,
    val failure: Event<Throwable>? = null
)
