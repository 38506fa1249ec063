/*
 * Sends a user's rating for a recipe through the recipe repository and returns the resulting mark.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.RecipeMark
import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository

import javax.inject.Inject

class RequestInsertUserRecipeMarkUseCase @Inject constructor(
    private val repository: RecipeRepository,
) {
    suspend operator fun invoke(recipeId: Long, rating: Int): RecipeMark {
        val mark = repository.requestInsertUserRecipeMark(recipeId, rating)
        // The mark is stored only after the request returns; if the request throws, nothing is
        // stored.
        repository.storeUserRecipeMark(mark)
        return mark
    }
}
