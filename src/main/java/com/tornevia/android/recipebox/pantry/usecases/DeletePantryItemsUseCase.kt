package com.tornevia.android.recipebox.pantry.usecases

import com.tornevia.android.recipebox.common.domain.repositories.PantryRepository
import javax.inject.Inject

class DeletePantryItemsUseCase @Inject constructor(private val repository: PantryRepository) {
    /**
     * The remote request runs first, so if it throws, the local copies are kept.
     */
    suspend operator fun invoke(ids: List<Long>) {
        repository.requestDeletePantryItems(ids)
        repository.deletePantryItems(ids)
    }
}
