/*
 * Avatar UI state for the editor: the avatar string, a loading flag and an optional failure event,
 * empty by default.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation

import com.tornevia.android.recipebox.common.presentation.Event

data class RecipeEditorAvatarState(
    val avatar: String = "",
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null
)
