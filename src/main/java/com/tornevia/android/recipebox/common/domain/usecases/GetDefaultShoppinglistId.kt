/*
 * Reads defaultShoppinglistId from the repository on every call and returns it as a Long, with
 * nothing cached.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository
import javax.inject.Inject

class GetDefaultShoppinglistId @Inject constructor(private val repository: ShoppinglistRepository) {

    operator fun invoke(): Long {
        return repository.defaultShoppinglistId
    }
}
