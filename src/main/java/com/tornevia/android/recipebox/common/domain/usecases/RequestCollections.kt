/*
 * Requests recipe collections, stores the result through the same repository, and returns it, so
 * the caller gets the same list that was just stored.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class RequestCollections @Inject constructor(private val repository: RecipeRepository) {

    suspend operator fun invoke() : List<RecipeCollection> {
        val list = repository.requestCollections()
        // If the request throws, this step is skipped and the previously stored collections stay
        // in place.
        repository.storeCollections(list)
        return list
    }
}
