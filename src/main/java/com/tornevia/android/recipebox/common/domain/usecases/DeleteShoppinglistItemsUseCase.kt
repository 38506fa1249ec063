/*
 * Deletes shopping list items, given as a list of ids, through one suspending repository call, and
 * returns that call's result unchanged.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class DeleteShoppinglistItemsUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(ids: List<Long>) = repository.deleteShoppinglistItems(ids)
}
