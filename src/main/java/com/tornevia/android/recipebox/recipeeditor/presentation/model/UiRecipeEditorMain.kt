/*
 * Main recipe fields for the editor; the defaults describe an empty public recipe.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation.model

import java.time.LocalDateTime

data class UiRecipeEditorMain(
    val name: String = "",
    val desc: String = "",
    val avatar: String = "",
    val sourceName: String = "",
    val sourceUrl: String = "",
    val servings: Int = 1,
    val prepTime: Int = 0,
    val cookTime: Int = 0,
    val `public`: Boolean = true,
    val created: LocalDateTime = LocalDateTime.now()
)
