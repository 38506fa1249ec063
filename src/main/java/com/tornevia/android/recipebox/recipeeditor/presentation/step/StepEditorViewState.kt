/*
 * Immutable editor state that defaults to empty text, no avatar, not loading and no failure.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation.step

import com.tornevia.android.recipebox.common.presentation.Event

data class StepEditorViewState(
    val avatar: String = "",
    val avatarLoading: Boolean = false,
    val content: String = "",
    val failure: Event<Throwable?>? = null
)
