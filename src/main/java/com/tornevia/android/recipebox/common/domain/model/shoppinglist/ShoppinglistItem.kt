/*
 * Describes one entry on a shopping list, linked to its list through listId.
 */
package com.tornevia.android.recipebox.common.domain.model.shoppinglist

import java.time.LocalDateTime

/**
 * Only id, listId and name must be given; created defaults to construction time, while recipeId 0
 * and empty strings are the other defaults.
 */
data class ShoppinglistItem(
    val id: Long,
    val listId: Long,
    val name: String,
    val quantity: String = "",
    val unit: String = "",
    val description: String = "",
    val category: String = "",
    val checked: Boolean = false,
    val recipeId: Long = 0L,
    val recipeName: String = "",
    val created: LocalDateTime = LocalDateTime.now(),
)
