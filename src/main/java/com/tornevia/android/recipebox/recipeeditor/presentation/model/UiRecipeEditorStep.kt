/*
 * One editable recipe step: its text plus an optional image reference in avatar.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation.model

data class UiRecipeEditorStep(
    val id: Int,
    val content: String,
    val avatar: String
)
