/*
 * Holds one recipe inside a collection, with its own id kept separate from recipeId.
 */
package com.tornevia.android.recipebox.common.ui.model

data class UiCollectionRecipe(
    val id: Long,
    val recipeId: Long,
    val cover: String,
    val title: String,
    val cookTime: String,
    val sourceName: String
)
