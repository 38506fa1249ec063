/*
 * Deletes one saved recipe by calling requestDeleteSavedRecipes and then deleteSavedRecipes, each
 * with a one-element list holding the id.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class DeleteSavedRecipe @Inject constructor(
        private val repository: RecipeRepository
) {
    suspend operator fun invoke(id : Long) {
        repository.requestDeleteSavedRecipes(listOf(id))
        repository.deleteSavedRecipes(listOf(id))
    }
}
