/*
 * Runs one paged recipe search by name, handing the name, page and page size to the repository
 * unchanged and returning its page of recipes.
 */
package com.tornevia.android.recipebox.searchrecipe.usecases

import com.tornevia.android.recipebox.common.domain.model.PaginatedItems
import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class RequestSearchRecipesByName @Inject constructor(private val repository: RecipeRepository) {
    /**
     * When limit is left out it falls back to Pagination.DEFAULT_PAGE_SIZE.
     */
    suspend operator fun invoke(
        name: String,
        page: Int,
        limit: Int = Pagination.DEFAULT_PAGE_SIZE
    ): PaginatedItems<Recipe> {
        return repository.requestSearchRecipesByName(name, page, limit)
    }
}
