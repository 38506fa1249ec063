/*
 * Runs one paged recipe search by ingredient, handing the name, search mode, page and page size to
 * the repository unchanged and returning its page of recipe details.
 */
package com.tornevia.android.recipebox.searchrecipe.usecases

import com.tornevia.android.recipebox.common.SearchMode
import com.tornevia.android.recipebox.common.domain.model.PaginatedItems
import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeDetail
import com.tornevia.android.recipebox.common.domain.repositories.older.RecipeRepository
import javax.inject.Inject

class RequestSearchRecipesByIngredient @Inject constructor(private val repository: RecipeRepository) {
    /**
     * When limit is left out it falls back to Pagination.DEFAULT_PAGE_SIZE, so callers usually
     * pass only name, mode and page.
     */
    suspend operator fun invoke(
        name: String,
        mode: SearchMode,
        page: Int,
        limit: Int = Pagination.DEFAULT_PAGE_SIZE
    ): PaginatedItems<RecipeDetail> {
        return repository.requestSearchRecipesByIngredient(name, mode, page, limit)
    }
}
