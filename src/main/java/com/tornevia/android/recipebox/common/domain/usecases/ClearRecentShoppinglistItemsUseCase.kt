/*
 * Suspends while the repository clears the recent shopping list items; it takes no arguments and
 * returns the repository call's result.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class ClearRecentShoppinglistItemsUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke() = repository.clearRecentShoppinglistItems()
}
