package com.tornevia.android.recipebox.pantry.usecases

import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository
import javax.inject.Inject

class RequestPantryItemsUseCase @Inject constructor(private val repository: PantryRepository) {
    /**
     * The fetched list replaces the cached one; if the request throws, the cache is kept.
     */
    suspend operator fun invoke() {
        val items = repository.requestPantryItems()
        repository.storePantryItems(items, true)
    }
}
