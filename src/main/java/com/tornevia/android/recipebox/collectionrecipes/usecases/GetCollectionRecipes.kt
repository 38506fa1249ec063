/*
 * Hands the repository's Flow of recipe lists for one collection straight to callers; invoke does
 * not suspend, so it can be called outside a coroutine.
 */
package com.tornevia.android.recipebox.collectionrecipes.usecases

import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCollectionRecipes @Inject constructor(
    private val repository: RecipeRepository
) {
    operator fun invoke(collectionId: Long): Flow<List<Recipe>> = repository.getCollectionRecipes(collectionId = collectionId)
}
