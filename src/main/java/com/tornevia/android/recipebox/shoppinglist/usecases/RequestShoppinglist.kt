/*
 * Fetches a shopping list with its items by id, or the default list when the id is 0, then stores
 * it through the repository before returning it.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases

import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository

import javax.inject.Inject

class RequestShoppinglist @Inject constructor(
    private val repository: ShoppinglistRepository
) {

    suspend operator fun invoke(listId: Long) : ShoppinglistWithItems {
        // Only zero selects the default list; any other id, even a negative one, is requested
        // directly.
        val list = if (listId != 0L) {
            repository.requestShoppinglist(listId)
        } else {
            repository.requestDefaultShoppinglist()
        }
        repository.storeShoppinglist(list)
        return list
    }
}
