/*
 * Sends a list of item name strings to the shopping list repository's recent-items write; the
 * result type is whatever that call returns.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class PutRecentShoppinglistItemsUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(items: List<String>) =
        repository.putRecentShoppinglistItem(items)
}
