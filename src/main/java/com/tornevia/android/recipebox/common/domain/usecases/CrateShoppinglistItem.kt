/*
 * Hands a list id and its items to requestCreateShoppinglistItems in one call and returns nothing.
 * The items are not checked or changed here.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository
import javax.inject.Inject

class CrateShoppinglistItem @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(
        listId: Long,
        items: List<ShoppinglistItem>
    ) {
        repository.requestCreateShoppinglistItems(listId, items)
    }
}
