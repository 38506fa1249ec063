/*
 * Removes the given recipes from one collection by calling the repository's request step and then
 * its delete step with the same ids.
 */
package com.tornevia.android.recipebox.collectionrecipes.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class DeleteCollectionRecipes @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(collectionId: Long,recipeIds: List<Long>) {
        repository.requestDeleteCollectionRecipes(collectionId = collectionId, recipeIds = recipeIds)
        // Reached only if the request above returns without throwing.
        repository.deleteCollectionRecipes(collectionId = collectionId, recipeIds = recipeIds)
    }
}
