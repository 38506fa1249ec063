/*
 * Adds the given recipe ids to one collection in a single repository request; an empty id list is
 * forwarded as is, with no check here.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CollectionRepository
import javax.inject.Inject

class RequestCollectionAddRecipesUseCase @Inject constructor(
    private val repository: CollectionRepository
) {
    suspend operator fun invoke(collectionId: Long, recipeIds: List<Long>) =
        repository.requestCollectionAddRecipes(collectionId, recipeIds)
}
