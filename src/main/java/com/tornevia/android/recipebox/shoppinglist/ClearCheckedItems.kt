/*
 * Deletes the shopping-list items with the given ids through the delete use case.
 */
package com.tornevia.android.recipebox.shoppinglist

suspend fun ShoppinglistViewModel.clearCheckedItems(checkedItems: List<Long>) {
    deleteShoppinglistItemsUseCase(checkedItems)
}
