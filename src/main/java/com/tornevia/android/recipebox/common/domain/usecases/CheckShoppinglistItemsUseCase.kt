/*
 * Sets the checked flag of one shopping list item by its id, passing both values unchanged to the
 * repository in a suspending call.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository
import javax.inject.Inject

class CheckShoppinglistItemsUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(id: Long, checked: Boolean) =
        repository.checkShoppinglistItem(id, checked)
}
