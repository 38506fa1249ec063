/*
 * Creates a Store from edit data through the repository, stores it, and returns it to the caller.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.domain.model.StoreEditData
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository

import javax.inject.Inject

class RequestInsertStoreUseCase @Inject constructor(
    private val repository: StoreRepository
) {
    suspend operator fun invoke(item: StoreEditData): Store {
        return repository.requestInsertStore(item).also {
            // Called only after requestInsertStore returns; the new Store is passed as a one-item
            // list with needReset = false.
            repository.storeStores(listOf(it), needReset = false)
        }
    }
}
