/*
 * Marks a recipe as collected or not by passing the same id and flag to two repository calls in
 * turn.
 */
package com.tornevia.android.recipebox.searchrecipe.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class RequestCollectRecipe @Inject constructor(private val repository: RecipeRepository) {
    suspend operator fun invoke(recipeId: Long, collected: Boolean) {
        repository.requestCollectRecipe(recipeId, collected)
        // Runs only after the request call above returns; if that call throws, this update is
        // skipped.
        repository.updateRecipeCollect(recipeId, collected)
    }
}
