/*
 * Deletes a shopping list through two repository calls in order, the request step first; an
 * exception from requestDeleteShoppinglist stops deleteShoppinglist from running.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository
import javax.inject.Inject

class DeleteShoppinglist @Inject constructor(private val repository: ShoppinglistRepository) {
    suspend operator fun invoke(listId: Long) {
        repository.requestDeleteShoppinglist(listId)
        repository.deleteShoppinglist(listId)
    }
}
