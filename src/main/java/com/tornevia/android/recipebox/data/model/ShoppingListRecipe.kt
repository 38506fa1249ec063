/*
 * Plain model, not a Room entity, pairing a recipe with its comparison items.
 */
package com.tornevia.android.recipebox.data.model

data class ShoppingListRecipe(
    val id: Long,
    val name: String,
    val count: Int,
    var servings: Int,
    var checked: Boolean,
    val items: List<CompareShoppingListItem>? = emptyList(),
)
