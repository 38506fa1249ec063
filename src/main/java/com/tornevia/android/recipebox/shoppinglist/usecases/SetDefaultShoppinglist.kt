/*
 * Forwards a list id to the repository's request to mark that list as the default, returning
 * nothing to the caller.
 */
package com.tornevia.android.recipebox.shoppinglist.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository

import javax.inject.Inject

class SetDefaultShoppinglist @Inject constructor(
    private val repository: ShoppinglistRepository
) {

    suspend operator fun invoke(listId: Long) {
        repository.requestSetDefaultShoppinglist(listId)
    }
}
