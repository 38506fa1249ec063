/*
 * Forwards a batch of shopping list items, together with the target list's id, to the shopping
 * list repository's create request.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class InsertShoppinglistItemsUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    /**
     * No result type is declared, so the forwarded call must yield Unit and callers get nothing
     * back.
     */
    suspend operator fun invoke(listId: Long, items: List<ShoppinglistItem>){
        return repository.requestCreateShoppinglistItems(listId, items)
    }
}
