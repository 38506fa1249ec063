/*
 * Asks the shopping list repository to sync; it adds no logic of its own and returns nothing.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository
import javax.inject.Inject

class RequestSyncShoppinglist @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke() {
        repository.sync()
    }
}
