/*
 * Requests a recipe by id from the repository and returns it as is, without storing it and with a
 * non-null result type.
 */
package com.tornevia.android.recipebox.recipe.usecases

import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository

import javax.inject.Inject

class RequestMasterRecipe @Inject constructor(private val repository: RecipeRepository) {
    suspend operator fun invoke(id: Long): Recipe {
        return repository.requestGetRecipe(id)
    }
}
