/*
 * Sets the checked flag of one shopping-list item by its id through a single repository call,
 * suspending until that call returns.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository
import javax.inject.Inject

class CheckShoppinglistItem @Inject constructor(private val repository: ShoppinglistRepository) {
    suspend operator fun invoke(id: Long, isChecked: Boolean) {
        repository.checkShoppinglistItem(id, isChecked)
    }
}
