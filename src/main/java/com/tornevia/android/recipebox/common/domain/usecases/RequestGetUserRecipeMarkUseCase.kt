package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.RecipeMark
import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository

import javax.inject.Inject

class RequestGetUserRecipeMarkUseCase @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(ids: List<Long>): List<RecipeMark> {
        // Only the repository request runs; nothing is written locally here. A recipe whose
        // request fails has no mark in the result.
        return ids.mapNotNull { repository.requestGetUserRecipeMark(it) }
    }
}
