/*
 * Creates a named shopping list through the repository, then stores the returned list and its
 * items before handing them back to the caller.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class InsertShoppinglistUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(name: String): ShoppinglistWithItems {
        val item = repository.requestCreateShoppinglist(name)
        // The repository's reply supplies both the list and its items, so both are stored
        // together, with the third argument fixed at false.
        repository.storeShoppinglist(item.shoppinglist, item.items, false)
        return item
    }
}
