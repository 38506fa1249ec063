/*
 * Deletes the list that the view model's shoppinglistId points to.
 */
package com.tornevia.android.recipebox.shoppinglist

suspend fun ShoppinglistViewModel.deleteShoppinglist() {
    deleteShoppinglistUseCase(shoppinglistId)
}
