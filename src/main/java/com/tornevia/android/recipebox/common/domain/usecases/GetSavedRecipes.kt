/*
 * Passes the repository's Flow of saved recipes through unchanged, so the use case adds no
 * filtering or caching and all behavior comes from getSavedRecipes.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSavedRecipes @Inject constructor(private val repository: RecipeRepository) {
    operator fun invoke(): Flow<List<Recipe>> {
        return repository.getSavedRecipes()
    }
}
