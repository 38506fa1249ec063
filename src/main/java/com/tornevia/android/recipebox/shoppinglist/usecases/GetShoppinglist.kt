/*
 * Returns the items of one shopping list as a Flow, ordered by the chosen ShoppinglistSort. It
 * does not suspend and hands back the repository's Flow unchanged, so a different sort needs a new
 * call and a new Flow.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases

import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository
import com.tornevia.android.recipebox.shoppinglist.presentation.ShoppinglistSort
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetShoppinglist @Inject constructor(private val repository: ShoppinglistRepository) {
    operator fun invoke(listId: Long, sort: ShoppinglistSort): Flow<List<ShoppinglistItem>> =
        repository.getShoppinglistItems(listId, sort)
}
