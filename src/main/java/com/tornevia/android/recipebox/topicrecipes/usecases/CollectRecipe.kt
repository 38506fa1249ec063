/*
 * Marks a recipe as collected or not, first through a request and then in the local copy.
 */
package com.tornevia.android.recipebox.topicrecipes.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class CollectRecipe @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(recipeId: Long, isCollected: Boolean) {
        repository.requestCollectRecipe(recipeId, isCollected)
        // Runs only after the request returns; if it throws, the local state is left unchanged.
        repository.updateRecipeCollect(recipeId, isCollected)
    }
}
