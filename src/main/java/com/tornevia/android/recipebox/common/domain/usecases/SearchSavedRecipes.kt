/*
 * Exposes a search over saved recipes: the query string is handed to the repository, whose Flow of
 * recipe lists is returned as is, without being collected here.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SearchSavedRecipes @Inject constructor(
    private val repository: RecipeRepository
) {
    operator fun invoke(query: String): Flow<List<Recipe>> {
        return repository.searchSavedRecipes(query)
    }
}
