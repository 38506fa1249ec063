package com.tornevia.android.recipebox.topicrecipes.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class CollectRecipe @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(recipeId: Long, collected: Boolean) {
        // The request runs first; if it throws, the stored collected flag is left unchanged.
        repository.requestCollectRecipe(recipeId, collected)
        repository.updateRecipeCollect(recipeId, collected)
    }
}
