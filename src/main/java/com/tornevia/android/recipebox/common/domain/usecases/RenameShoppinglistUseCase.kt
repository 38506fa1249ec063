/*
 * Renames the shopping list with the given id by forwarding the id and new name to the repository,
 * returning its result unchanged.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class RenameShoppinglistUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(listId: Long, name: String) =
        repository.requestRenameShoppinglist(listId, name)
}
