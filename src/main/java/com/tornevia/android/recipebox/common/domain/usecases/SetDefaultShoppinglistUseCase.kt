/*
 * Asks the repository to make the list with the given id the default shopping list; nothing is
 * returned and no storing call follows.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class SetDefaultShoppinglistUseCase @Inject constructor(private val repository: ShoppinglistRepository) {
    suspend operator fun invoke(listId: Long) {
        repository.requestSetDefaultShoppinglist(listId)
    }
}
