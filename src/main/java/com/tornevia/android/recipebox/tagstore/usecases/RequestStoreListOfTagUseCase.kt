/*
 * Fetches a tag's store list from the repository, writes that same list back through
 * storeStoreListOfTag, then returns it.
 */
package com.tornevia.android.recipebox.tagstore.usecases

import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class RequestStoreListOfTagUseCase @Inject constructor(
    private val repository: StoreRepository,
) {
    /**
     * needReset is only passed on to the store call. The request runs first, so if it throws,
     * nothing is written.
     */
    suspend operator fun invoke(tag: String, needReset: Boolean): List<Store> {
        val list = repository.requestStoreListOfTag(tag)
        repository.storeStoreListOfTag(tag, list, needReset)
        return list
    }
}
