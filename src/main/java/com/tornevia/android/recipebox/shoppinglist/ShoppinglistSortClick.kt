/*
 * Binds one sort to a callback, giving a parameterless click handler.
 */
package com.tornevia.android.recipebox.shoppinglist

class ShoppinglistSortClick(
    private val onClick: (ShoppinglistSort) -> Unit,
    private val sort: ShoppinglistSort
) : () -> Unit {
    override fun invoke() {
        onClick(sort)
    }
}
