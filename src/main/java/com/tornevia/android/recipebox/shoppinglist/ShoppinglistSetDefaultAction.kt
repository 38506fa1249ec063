/*
 * Passes the view model's shopping list id to its set-default use case when run.
 */
package com.tornevia.android.recipebox.shoppinglist

internal class ShoppinglistSetDefaultAction constructor(
    private val viewModel: ShoppinglistViewModel
) {
    suspend fun run() {
        viewModel.setDefaultShoppinglistUseCase.invoke(
            viewModel.shoppinglistId
        )
    }
}
