/*
 * Runs a paged recipe search. It passes the query, the filterMe flag and the page straight to the
 * injected RecipeRepository, with pageSize sent on as the repository's limit.
 */
package com.tornevia.android.recipebox.searchrecipe.usecases

import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark
import com.tornevia.android.recipebox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.recipebox.common.domain.model.pagination.Pagination
import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository
import javax.inject.Inject

class RequestSearchRecipeUseCase @Inject constructor (
    private val recipeRepository: RecipeRepository
) {
    suspend operator fun invoke (
        query: String,
        filterMe: Boolean,
        page: Int,
        pageSize: Int = Pagination.DEFAULT_PAGE_SIZE
    ): PaginatedItems<RecipeWithMark> {
        return recipeRepository.requestSearchRecipe(
            query = query, filterMe = filterMe, page = page, limit = pageSize
        )
    }
}
