/*
 * Passes store edit data to the repository's update request and returns the resulting Store
 * unchanged; unlike the store detail and store list use cases, it makes no storing call.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.domain.model.StoreEditData
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class RequestUpdateStoreUseCase @Inject constructor(private val repository: StoreRepository) {
    suspend operator fun invoke(item: StoreEditData): Store {
        return repository.requestUpdateStore(item)
    }
}
