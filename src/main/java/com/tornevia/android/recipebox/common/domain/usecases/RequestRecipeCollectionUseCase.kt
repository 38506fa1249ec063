/*
 * Fetches one recipe collection by id from the collection repository and returns it directly;
 * nothing is stored.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.RecipeCollection
import com.tornevia.android.recipebox.common.domain.repositories.CollectionRepository

import javax.inject.Inject

class RequestRecipeCollectionUseCase @Inject constructor(
    private val repository: CollectionRepository,
) {
    suspend operator fun invoke(id: Long): RecipeCollection {
        return repository.requestRecipeCollection(id)
    }
}
