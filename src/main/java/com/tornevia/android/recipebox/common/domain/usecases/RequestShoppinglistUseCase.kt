/*
 * Fetches a shopping list with its items through the repository, passes both parts back to the
 * repository for storing with true as the third argument, and returns the fetched object.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class RequestShoppinglistUseCase @Inject constructor(private val repository: ShoppinglistRepository) {
    suspend operator fun invoke(id: Long): ShoppinglistWithItems {
        val items = repository.requestShoppinglist(id)
        // Runs only after the request returns, so if the request throws, nothing is stored.
        repository.storeShoppinglist(items.shoppinglist, items.items, true)
        return items
    }
}
