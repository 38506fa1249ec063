/*
 * Creates a named collection through the repository, reports it to an optional callback, stores it
 * as a one-item list and returns it.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.collection.RecipeCollection
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class CreateCollection @Inject constructor(
        private val repository: RecipeRepository
) {
    suspend operator fun invoke(
            name: String,
            callback: ((RecipeCollection) -> Unit)? = null
    ): RecipeCollection {
        val collection = repository.requestCreateCollection(name)
        // The callback runs before storeCollections, so it fires even if storing then fails.
        callback?.invoke(collection)

        repository.storeCollections(listOf(collection))
        return collection
    }
}
