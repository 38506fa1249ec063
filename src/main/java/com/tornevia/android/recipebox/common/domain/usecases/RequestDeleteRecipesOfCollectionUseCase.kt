/*
 * Removes recipes from one collection with two repository calls that take the same collection id
 * and the same recipe id list.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CollectionRepository

import javax.inject.Inject

class RequestDeleteRecipesOfCollectionUseCase @Inject constructor(
    private val repository: CollectionRepository
) {
    suspend operator fun invoke(collectionId:Long, recipeIds: List<Long>) {
        repository.requestDeleteRecipesOfOfCollection(collectionId, recipeIds).also {
            // Not reached if the request call throws.
            repository.deleteRecipesOfOfCollection(collectionId, recipeIds)
        }
    }
}
