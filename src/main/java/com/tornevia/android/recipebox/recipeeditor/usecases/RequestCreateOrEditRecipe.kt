/*
 * Sends a new or edited recipe to the repository, then saves the returned recipe through
 * storeRecipes.
 */
package com.tornevia.android.recipebox.recipeeditor.usecases

import com.tornevia.android.recipebox.common.domain.model.CreateOrEditRecipe
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import java.time.LocalDateTime
import javax.inject.Inject

class RequestCreateOrEditRecipe @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(recipe: CreateOrEditRecipe, created: LocalDateTime) {
        val updatedRecipe = repository.requestCreateOrEditRecipe(recipe)
        // A positive id means an edit, so the returned copy keeps the caller's created time; an id
        // of zero or below is stored unchanged.
        val resultRecipe = if (recipe.id > 0) {
            updatedRecipe.recipe.copy(created = created)
        } else updatedRecipe.recipe
        repository.storeRecipes(listOf(resultRecipe))
    }
}
