/*
 * Fetches the full detail of a recipe by id, stores it through the repository, and returns the
 * same detail object that was stored.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.RecipeWithDetail
import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository

import javax.inject.Inject

class RequestRecipeUseCase @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(id: Long): RecipeWithDetail {
        val detail = repository.requestRecipeDetail(id)
        repository.storeRecipeDetail(detail)
        return detail
    }
}
