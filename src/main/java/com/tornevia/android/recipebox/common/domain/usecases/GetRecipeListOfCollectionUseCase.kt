/*
 * Returns the recipes of one collection, given by the collection's id, straight from the
 * repository in a non-suspending call.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.CollectionRepository
import javax.inject.Inject

class GetRecipeListOfCollectionUseCase @Inject constructor(
    private val repository: CollectionRepository
) {
    operator fun invoke(collectionId: Long) = repository.getRecipesOfCollection(collectionId)
}
