/*
 * Orderings for shopping list items, by recipe (code 1) or by category (code 2).
 */
package com.tornevia.android.recipebox.domain

enum class ShoppingListItemSort(val code: Int) {
    Recipe(1),
    Category(2);
}
