/*
 * Holds one step's id, its text content and an avatar string.
 */
package com.tornevia.android.recipebox.common.domain.model.recipe

data class RecipeStep(
    val id: Long,
    val content: String,
    val avatar: String
)
