/*
 * Creates a named collection through the repository, stores it, and returns it to the caller.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.RecipeCollection
import com.tornevia.android.recipebox.common.domain.repositories.CollectionRepository

import javax.inject.Inject

class RequestInsertCollectionUseCase @Inject constructor(
    private val repository: CollectionRepository
) {

    suspend operator fun invoke(name: String): RecipeCollection {
        return repository.requestCreateCollection(name).also {
            // The new collection is stored as a one-item list with needReset = false, and also
            // then returns the created value unchanged.
            repository.storeUserCollectionList(listOf(it), needReset = false)
        }
    }
}
