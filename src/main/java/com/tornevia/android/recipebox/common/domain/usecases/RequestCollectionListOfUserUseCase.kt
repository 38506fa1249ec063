/*
 * Fetches the user's recipe collections, stores them through the same repository, and returns the
 * fetched list.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.RecipeCollection
import com.tornevia.android.recipebox.common.domain.repositories.CollectionRepository
import javax.inject.Inject

class RequestCollectionListOfUserUseCase @Inject constructor(
    private val repository: CollectionRepository
) {
    /**
     * needReset goes only to the store step, not to the request, and the fetched list is returned
     * even when it is empty.
     */
    suspend operator fun invoke(needReset: Boolean): List<RecipeCollection> {
        val fileBeans = repository.requestUserCollectionList()
        repository.storeUserCollectionList(fileBeans, needReset)
        return fileBeans
    }
}
