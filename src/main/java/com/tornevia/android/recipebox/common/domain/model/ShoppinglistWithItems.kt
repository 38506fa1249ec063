/*
 * Groups a shopping list with its items as one value.
 */
package com.tornevia.android.recipebox.common.domain.model

data class ShoppinglistWithItems(val shoppinglist: Shoppinglist, val items: List<ShoppinglistItem>)
