/*
 * Holds one pending shopping-list ingredient tied to a recipe; only quantityPerServings is mutable
 * after construction.
 */
package com.tornevia.android.recipebox.common.domain.model.pendingshoppinglistitem

data class PendingShoppinglistItem(
    val id :Int,
    val recipeId :Long,
    val recipeName :String,
    val name :String,
    var quantityPerServings :Double,
    val quantity :String,
    val unit :String,
    val notes :String
)
