/*
 * Passes the collection ids and recipe ids unchanged to requestCollectionsAddRecipes in one call.
 * Nothing else is updated here, and nothing is returned.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class CollectionsAddRecipes @Inject constructor(private val repository: RecipeRepository) {

    suspend operator fun invoke(
        collectionIds: List<Long>,
        recipeIds: List<Long>
    ) {
        repository.requestCollectionsAddRecipes(collectionIds, recipeIds)
    }
}
