/*
 * One ingredient of a recipe; RecipeIngredientRaw names this same type.
 */
package com.tornevia.android.recipebox.common.domain.model

typealias RecipeIngredientRaw = RecipeIngredient

data class RecipeIngredient(
    val id: Long,
    val recipeId: Long,
    val name: String,
    val quantity: Double,
    val unit: String
)
