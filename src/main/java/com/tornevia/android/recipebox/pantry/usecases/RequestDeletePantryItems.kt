/*
 * Deletes pantry items through two repository calls on the same ids, made in order.
 */
package com.tornevia.android.recipebox.pantry.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository
import javax.inject.Inject

class RequestDeletePantryItems @Inject constructor(private val repository: PantryRepository) {
    suspend operator fun invoke(ids: List<Long>) {
        // Nothing catches here, so if this call throws, deletePantryItems is never reached.
        repository.requestDeletePantryItems(ids)
        repository.deletePantryItems(ids)
    }
}
