/*
 * Looks up one recipe's detail by id through the injected repository and returns it, passing a
 * null result through unchanged.
 */
package com.tornevia.android.recipebox.recipe.usecases

import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeDetail
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository

import javax.inject.Inject

class GetRecipe @Inject constructor(private val repository: RecipeRepository) {
    suspend operator fun invoke(id: Long): RecipeDetail? {
        return repository.getRecipeDetail(id)
    }
}
