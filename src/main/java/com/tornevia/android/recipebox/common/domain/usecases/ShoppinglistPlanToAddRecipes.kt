/*
 * Forwards a shopping list id and a list of recipe ids, passed on as given even when empty, to the
 * repository's planning request and returns its pending items result.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.pendingshoppinglistitem.PendingShoppinglistItemsResult
import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository
import javax.inject.Inject

class ShoppinglistPlanToAddRecipes @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(listId: Long, recipeIds: List<Long>): PendingShoppinglistItemsResult {
        return repository.requestPlanToAddRecipes(listId, recipeIds)
    }
}
