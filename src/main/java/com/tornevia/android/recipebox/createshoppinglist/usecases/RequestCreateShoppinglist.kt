/*
 * Injectable use case: invoking it with a name suspends on the repository's create request and
 * returns the resulting list with its items unchanged.
 */
package com.tornevia.android.recipebox.createshoppinglist.usecases

import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository

import javax.inject.Inject

class RequestCreateShoppinglist @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(name: String): ShoppinglistWithItems {
        return repository.requestCreateShoppinglist(name)
    }
}
