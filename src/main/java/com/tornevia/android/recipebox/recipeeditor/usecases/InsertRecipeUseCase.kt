/*
 * Sends new editor data to the injected repository's insert request and hands back only the id of
 * the recipe it returns.
 */
package com.tornevia.android.recipebox.recipeeditor.usecases

import com.tornevia.android.recipebox.common.domain.model.RecipeEditorData
import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository

import javax.inject.Inject

class InsertRecipeUseCase @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(data: RecipeEditorData): Long {
        // Everything else in the repository's result is dropped; callers get just the id.
        return repository.requestInsertRecipe(data).recipe.id
    }
}
