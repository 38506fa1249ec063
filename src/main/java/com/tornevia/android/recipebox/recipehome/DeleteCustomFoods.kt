/*
 * Passes the given custom food ids to the delete-request use case.
 */
package com.tornevia.android.recipebox.recipehome

internal suspend fun RecipeHomeViewModel.deleteCustomFoods(ids: List<Long>) {
    this.requestDeleteCustomFoodUseCase.invoke(ids)
}
