/*
 * Pairs a shopping-list item with a deleted flag.
 */
package com.tornevia.android.recipebox.data.model

/**
 * The deleted flag travels beside the item rather than inside ShoppingListItem.
 */
data class ComposeShoppingListItem(
        val item: ShoppingListItem,
        val deleted: Boolean
)
