/*
 * Fetches one recipe's detail by id straight from the repository, with no caching or changes, so
 * repository errors reach the caller.
 */
package com.tornevia.android.recipebox.recipeeditor.usecases

import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeDetail
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class RequestRecipe @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(id: Long): RecipeDetail {
        return repository.requestGetRecipeDetail(id)
    }
}
