/*
 * Holds one saved recipe for display, with cookTime already as text.
 */
package com.tornevia.android.recipebox.common.presentation.model

data class UiSavedRecipe(
    val id: Long,
    val name: String,
    val avatar: String,
    val sourceName: String,
    val cookTime: String
)
