/*
 * Forwards one item id to deleteShoppinglistItem and does nothing else. Unlike DeleteSavedRecipe,
 * no request-prefixed call comes first.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository
import javax.inject.Inject

class DeleteShoppinglistItem @Inject constructor(
        private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(id: Long) {
        repository.deleteShoppinglistItem(id)
    }
}
