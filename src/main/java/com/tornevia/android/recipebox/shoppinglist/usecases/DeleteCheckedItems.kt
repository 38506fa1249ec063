/*
 * Deletes the checked items of the given list through a single repository call, suspending until
 * that call completes.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository
import javax.inject.Inject

class DeleteCheckedItems @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(listId: Long) {
        repository.deleteShoppinglistCheckedItems(listId)
    }
}
