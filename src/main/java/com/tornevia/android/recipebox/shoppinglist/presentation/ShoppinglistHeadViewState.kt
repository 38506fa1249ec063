/*
 * Holds the shopping list header's display state; defaults show it loading with zero totals and
 * recipe sorting.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation

data class ShoppinglistHeadViewState(
    val headLoading: Boolean = true,
    val shoppinglistName: String = "购物清单",
    val totals: Int = 0,
    val sort: ShoppinglistSort = ShoppinglistSort.RECIPE
)
