/*
 * Clears a shopping list through two repository calls in order; if requestClearShoppinglist
 * throws, clearShoppinglist never runs.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository
import javax.inject.Inject

class ClearShoppinglist @Inject constructor(private val repository: ShoppinglistRepository) {
    suspend operator fun invoke(listId: Long) {
        repository.requestClearShoppinglist(listId)
        repository.clearShoppinglist(listId)
    }
}
