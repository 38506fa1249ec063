/*
 * Deletes common items by id through the request call, then removes the same ids locally.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository
import javax.inject.Inject

class RequestDeleteCommonItem @Inject constructor(private val repository: PantryRepository) {
    suspend operator fun invoke(ids: List<Long>) {
        repository.requestDeleteCommonItems(ids)
        // Local deletion follows the request, so if the request throws, the local items stay in
        // place.
        repository.deleteCommonItems(ids)
    }
}
