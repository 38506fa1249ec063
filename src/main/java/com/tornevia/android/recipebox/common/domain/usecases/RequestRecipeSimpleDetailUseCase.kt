/*
 * Fetches a single recipe with its mark by id, stores it through the same call used for lists of
 * marked recipes, and returns it.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark
import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository

import javax.inject.Inject

class RequestRecipeSimpleDetailUseCase @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(id: Long): RecipeWithMark {
        val mark = repository.requestRecipeSimpleDetail(id)
        // The recipe is wrapped in a one-item list and stored with needReset false.
        repository.storeRecipeListOfMarked(listOf(mark), false)
        return mark
    }
}
