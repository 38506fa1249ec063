package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository

import javax.inject.Inject

class RequestGetUserRecipeMarkUseCase @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(ids: List<Long>) {
        // Only the repository request runs; nothing is written locally here.
        repository.requestDeleteUserRecipeMark(ids)
    }
}
