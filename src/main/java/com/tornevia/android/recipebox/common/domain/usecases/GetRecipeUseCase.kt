/*
 * Loads the detail of one recipe by its id from the repository, and suspends until the result is
 * ready.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository
import javax.inject.Inject

class GetRecipeUseCase @Inject constructor(
    private val repository: RecipeRepository
) {

    suspend operator fun invoke(id: Long) = repository.getRecipeDetail(id)
}
