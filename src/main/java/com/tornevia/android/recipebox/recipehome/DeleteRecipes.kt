/*
 * Passes the given recipe ids to the mark-deletion request use case.
 */
package com.tornevia.android.recipebox.recipehome

internal suspend fun RecipeHomeViewModel.deleteRecipes(ids: List<Long>) {
    this.requestDeleteUserRecipeMarkUseCase.invoke(ids)
}
