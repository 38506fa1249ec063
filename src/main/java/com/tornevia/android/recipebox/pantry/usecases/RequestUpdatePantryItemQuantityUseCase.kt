package com.tornevia.android.recipebox.pantry.usecases

import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository
import javax.inject.Inject

class RequestUpdatePantryItemQuantityUseCase @Inject constructor(private val repository: PantryRepository) {
    /**
     * The item as the server returns it is stored; if the request throws, nothing is stored.
     */
    suspend operator fun invoke(item: PantryItem) {
        val updated = repository.requestUpdatePantryItem(item)
        repository.storePantryItems(listOf(updated), false)
    }
}
