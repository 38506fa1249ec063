/*
 * Passes the list id to the repository's request to add that list's checked items to the pantry,
 * suspending until the call returns.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository
import javax.inject.Inject

class RequestCheckedItemsAddToPantry @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(listId: Long) {
        repository.requestShoppinglistCheckedItemsAddToPantry(listId)
    }
}
