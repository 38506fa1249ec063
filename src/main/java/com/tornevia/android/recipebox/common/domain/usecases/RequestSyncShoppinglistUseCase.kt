/*
 * Splits pairs of item id and state into three id lists, one for each of DELETED, CHECKED and
 * UNCHECKED, and sends all three to the repository in one sync call.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItemState
import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class RequestSyncShoppinglistUseCase @Inject constructor(private val repository: ShoppinglistRepository) {
    suspend operator fun invoke(items: List<Pair<Long, com.tornevia.android.recipebox.common.domain.model.ShoppinglistItemState>>) {
        // Each list keeps the input order, and an id that appears twice appears twice. For example
        // [(1,DELETED),(2,CHECKED),(3,DELETED)] gives [1,3], [2] and [].
        val deletedItems = items.filter { it.second == ShoppinglistItemState.DELETED }.map { it.first }
        val checkedItems = items.filter { it.second == ShoppinglistItemState.CHECKED }.map { it.first }
        val uncheckedItems = items.filter { it.second == ShoppinglistItemState.UNCHECKED }.map { it.first }
        repository.requestSync(deletedItems, checkedItems, uncheckedItems)
    }
}
