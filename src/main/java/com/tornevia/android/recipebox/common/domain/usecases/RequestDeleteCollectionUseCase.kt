/*
 * Deletes a collection by id through two repository calls, with the request call made first.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CollectionRepository

import javax.inject.Inject

class RequestDeleteCollectionUseCase @Inject constructor(
    private val repository: CollectionRepository
) {
    suspend operator fun invoke(id: Long) {
        repository.requestDeleteCollection(id).also {
            // Runs only after requestDeleteCollection returns, so this call is skipped if that
            // request throws.
            repository.deleteCollection(id)
        }
    }
}
