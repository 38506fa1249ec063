/*
 * One ingredient: name, unit, a nullable numeric quantity and a separate quantity string.
 */
package com.tornevia.android.recipebox.common.domain.model.recipe

data class RecipeIngredient(
    val id: Long,
    val name: String,
    val quantity: Double?,
    val unit: String,
    val quantityString: String
)
