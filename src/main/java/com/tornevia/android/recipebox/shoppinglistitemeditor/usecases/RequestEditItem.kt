/*
 * Hands an edited shopping-list item to the repository's edit request, then stores that same item.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor.usecases

import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository
import javax.inject.Inject

class RequestEditItem @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(item: ShoppinglistItem) {
        repository.requestEditShoppinglistItem(item)
        // Storing takes a list, so the item goes in as its only element.
        repository.storeShoppinglistItems(listOf(item))
    }
}
