/*
 * Renames the view model's current list, keyed by shoppinglistId, to the given name.
 */
package com.tornevia.android.recipebox.shoppinglist

suspend fun ShoppinglistViewModel.renameShoppinglist(name: String) {
    renameShoppinglistUseCase(shoppinglistId, name)
}
