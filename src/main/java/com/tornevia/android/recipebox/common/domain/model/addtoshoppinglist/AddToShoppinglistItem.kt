/*
 * A named quantity with unit and notes, tagged with a recipe's id and name.
 */
package com.tornevia.android.recipebox.common.domain.model.addtoshoppinglist

data class AddToShoppinglistItem(
    val id: Int,
    val name: String,
    val quantity: Double,
    val unit: String,
    val notes: String,
    val recipeId: Long,
    val recipeName: String,
)
