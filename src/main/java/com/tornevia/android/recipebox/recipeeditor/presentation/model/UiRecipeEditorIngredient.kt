/*
 * One ingredient row for the recipe editor; quantity stays free text.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation.model

data class UiRecipeEditorIngredient(
    val id: Int,
    val name: String,
    val quantity: String
)
