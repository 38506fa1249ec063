/*
 * Requests the user's store list, stores it through the repository with the caller's needReset
 * flag passed on unchanged, and returns the list it requested.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class RequestStoreListOfUserUseCase @Inject constructor(private val repository: StoreRepository) {
    suspend operator fun invoke(needReset: Boolean): List<Store> {
        val stores = repository.requestStoreListOfUser()
        repository.storeStores(stores, needReset)
        return stores
    }
}
