/*
 * Deletes stores by a list of ids, calling requestDeleteStores before deleteStores.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository

import javax.inject.Inject

class RequestDeleteStoreUseCase @Inject constructor(
    private val repository: StoreRepository
) {
    suspend operator fun invoke(ids: List<Long>) {
        repository.requestDeleteStores(ids).also {
            // Runs only once requestDeleteStores has returned without throwing.
            repository.deleteStores(ids)
        }
    }
}
