/*
 * Fetches one page of a collection's recipes through the repository, stores that page's recipes
 * through the repository, then returns the fetched page unchanged.
 */
package com.tornevia.android.recipebox.collectionrecipes.usecases

import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.model.recipe.PaginatedRecipe
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class RequestCollectionRecipes @Inject constructor(
    private val repository: RecipeRepository
) {

    suspend operator fun invoke(collectionId: Long,page: Int,limit: Int = Pagination.DEFAULT_PAGE_SIZE): PaginatedRecipe = repository.requestCollectionRecipes(
        collectionId = collectionId,
        page = page,
        limit = limit
    ).also {
        // Runs before the page is returned; if storing throws, the caller gets that exception
        // instead of the page.
        repository.storeCollectionRecipes(collectionId = collectionId, recipeEntities = it.recipes)
    }
}
