/*
 * Asks the repository to delete the shopping list with the given id, and suspends until the
 * request finishes.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class DeleteShoppinglistUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(id: Long) = repository.requestDeleteShoppinglist(id)
}
