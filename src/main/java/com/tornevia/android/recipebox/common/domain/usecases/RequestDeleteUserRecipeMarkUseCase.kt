/*
 * Passes recipe ids to requestDeleteUserRecipeMark; unlike the other delete use cases here, no
 * second repository call follows.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository

import javax.inject.Inject

class RequestDeleteUserRecipeMarkUseCase @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(recipeIds: List<Long>) {
        repository.requestDeleteUserRecipeMark(recipeIds)
    }
}
