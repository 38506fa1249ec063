/*
 * Fetches the default store list from the repository, saves it through the same repository, then
 * returns it.
 */
package com.tornevia.android.recipebox.storemodalselector.usecases

import com.tornevia.android.recipebox.common.domain.model.DefaultStore
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class RequestDefaultStoreListUseCase @Inject constructor(private val repository: StoreRepository) {
    suspend operator fun invoke(needReset: Boolean = false): List<DefaultStore> {
        val list = repository.requestStoreListOfDefault()
        // Saved before returning; needReset, false by default, is passed on unchanged.
        repository.storeDefaultStoreList(list, needReset)
        return list
    }
}
