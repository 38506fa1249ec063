/*
 * Fetches the shopping lists and stores them through the repository with the reset flag set to
 * true; the function returns Unit, so callers get no data from it.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository

import javax.inject.Inject

class RequestShoppinglistListUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke() {
        val list = repository.requestShoppinglistList()
        repository.storeShoppinglistList(list, true)
    }
}
