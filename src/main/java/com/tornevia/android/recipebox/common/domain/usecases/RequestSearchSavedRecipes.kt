/*
 * Searches saved recipes by query and page and returns the result without storing it; the listing
 * use case makes the same repository call with an empty query but does store its items.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.PaginatedItems
import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class RequestSearchSavedRecipes @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(query: String, page: Int, limit: Int = Pagination.DEFAULT_PAGE_SIZE): PaginatedItems<Recipe> =
        repository.requestSavedRecipe(query = query, page = page, limit = limit)
}
