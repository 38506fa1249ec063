/*
 * Requests a copy of the shopping list targetListId under the given name. It then passes the
 * returned list and its items to storeShoppinglist with the flag true, and returns the same data.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class CopyShoppinglistUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {

    suspend operator fun invoke(targetListId: Long, name: String) : ShoppinglistWithItems {
        val data = repository.requestCopyShoppinglist(targetListId, name)
        repository.storeShoppinglist(data.shoppinglist, data.items, true)
        return data
    }
}
