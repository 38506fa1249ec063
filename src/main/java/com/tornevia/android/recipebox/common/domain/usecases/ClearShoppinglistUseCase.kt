/*
 * Asks the repository to clear the shopping list with the given id, suspends until that request
 * finishes, and returns its result.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class ClearShoppinglistUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {

    suspend operator fun invoke(id: Long) = repository.requestClearShoppinglist(id)
}
