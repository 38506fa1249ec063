/*
 * One recipe step's content and headCover; RecipeStepRaw aliases the same type.
 */
package com.tornevia.android.recipebox.common.domain.model

typealias RecipeStepRaw = RecipeStep

data class RecipeStep(
    val id: Long,
    val recipeId: Long,
    val content: String,
    val headCover: String,
)
