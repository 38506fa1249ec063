/*
 * Returns a single shopping list by its id from the repository, in a plain non-suspending call.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class GetShoppinglistUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {

    operator fun invoke(id: Long) = repository.getShoppinglist(id)
}
