/*
 * Wraps the repository's copy call as an injectable use case: invoking it with a source list id
 * and a new name suspends until the repository returns the copied list with its items.
 */
package com.tornevia.android.recipebox.copyshoppinglist.usecases

import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository

import javax.inject.Inject

class RequestCopyShoppinglist @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(listId: Long, name: String): ShoppinglistWithItems {
        return repository.requestCopyShoppinglist(listId, name)
    }
}
