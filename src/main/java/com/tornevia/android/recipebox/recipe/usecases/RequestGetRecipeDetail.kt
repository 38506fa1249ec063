/*
 * Requests one recipe's detail from the repository and stores it there before returning it.
 */
package com.tornevia.android.recipebox.recipe.usecases

import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeDetail
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository

import javax.inject.Inject

class RequestGetRecipeDetail @Inject constructor(private val repository: RecipeRepository) {
    suspend operator fun invoke(id: Long): RecipeDetail {
        return repository.requestGetRecipeDetail(id).also {
            // If storing throws, the caller gets that exception instead of the fetched detail.
            repository.storeRecipeDetail(it)
        }
    }
}
