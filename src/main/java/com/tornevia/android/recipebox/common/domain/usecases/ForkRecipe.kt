/*
 * Forks a recipe by id through requestForkRecipe and returns the RecipeDetail unchanged. Unlike
 * CreateCollection, it stores nothing afterwards.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeDetail
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class ForkRecipe @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(recipeId: Long): RecipeDetail {
        return repository.requestForkRecipe(recipeId)
    }
}
