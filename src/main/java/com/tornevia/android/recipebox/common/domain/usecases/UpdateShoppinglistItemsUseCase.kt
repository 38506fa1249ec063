/*
 * Use case that updates one shopping list item in two steps: it first requests the update through
 * the repository, then stores the item.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class UpdateShoppinglistItemsUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    /**
     * The steps run in order, so if the update request throws, storeShoppinglist is never reached;
     * the item goes in as a one-element list.
     */
    suspend operator fun invoke(item: ShoppinglistItem) {
        repository.requestUpdateShoppinglistItem(item)
        repository.storeShoppinglist(null, listOf(item), false)
    }
}
