/*
 * Use case that passes a default and a current shopping list id, both Long, unchanged and by name
 * to the repository's setLocalShoppinglist.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class SetLocalShoppinglistUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(defaultId: Long, currentId: Long) =
        repository.setLocalShoppinglist(defaultId = defaultId, currentId = currentId)
}
