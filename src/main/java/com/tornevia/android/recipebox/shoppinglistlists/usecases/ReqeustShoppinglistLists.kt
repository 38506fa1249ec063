/*
 * Use case that returns every shopping list with its count by handing the call straight to the
 * injected ShoppinglistRepository, suspending until that call finishes.
 */
package com.tornevia.android.recipebox.shoppinglistlists.usecases

import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithCount
import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository

import javax.inject.Inject

class ReqeustShoppinglistLists @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(): List<ShoppinglistWithCount> {
        return repository.requestShoppinglists()
    }
}
