/*
 * Requests the common pantry items and stores them, returning nothing, so the list reaches callers
 * only through storage.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.PantryRepository
import javax.inject.Inject

class RequestCommonItems @Inject constructor(private val repository: PantryRepository) {
    suspend operator fun invoke() {
        val list = repository.requestCommonItems()
        repository.storeCommonItems(list)
    }
}
