package com.tornevia.android.recipebox.pantryeditor.usecases

import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository
import javax.inject.Inject

class DeletePantryItemUseCase @Inject constructor(private val repository: PantryRepository) {

    /**
     * The remote request runs first, so if it throws, the local copy is kept.
     */
    suspend operator fun invoke(id: Long) {
        // Request to delete item
        repository.requestDeletePantryItems(listOf(id))
        // Delete item from local data source
        repository.deletePantryItems(listOf(id))
    }
}
