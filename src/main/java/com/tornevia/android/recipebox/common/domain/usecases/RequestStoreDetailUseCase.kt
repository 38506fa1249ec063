/*
 * Requests one store's detail by id, hands that same Store to the repository for storing, and
 * returns it; if the request throws, the storing step is skipped.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class RequestStoreDetailUseCase @Inject constructor(private val repository: StoreRepository) {
    suspend operator fun invoke(id: Long): Store {
        val store = repository.requestStoreDetail(id)
        repository.storeStoreDetail(store)
        return store
    }
}
