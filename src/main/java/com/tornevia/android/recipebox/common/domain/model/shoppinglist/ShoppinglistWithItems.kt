/*
 * Combines the same fields as Shoppinglist with the list's items, which default to an empty list.
 */
package com.tornevia.android.recipebox.common.domain.model.shoppinglist

import java.time.LocalDateTime

data class ShoppinglistWithItems(
    val id: Long,
    val uid: Long,
    val name: String,
    val created: LocalDateTime,
    val items: List<ShoppinglistItem> = emptyList()
)
