/*
 * Wraps one store id in a single-element list for the delete use case.
 */
package com.tornevia.android.recipebox.recipehome

internal suspend fun RecipeHomeViewModel.deleteStore(id: Long) {
    this.deleteStoreUseCase.invoke(listOf(id))
}
