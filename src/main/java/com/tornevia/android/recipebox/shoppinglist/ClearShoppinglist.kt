/*
 * Clears the view model's current list, identified by its shoppinglistId.
 */
package com.tornevia.android.recipebox.shoppinglist

suspend fun ShoppinglistViewModel.clearShoppinglist() {
    clearShoppinglistUseCase(shoppinglistId)
}
