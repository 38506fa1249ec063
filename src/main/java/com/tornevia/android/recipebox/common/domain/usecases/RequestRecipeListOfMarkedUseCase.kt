/*
 * Loads one page of recipes with their marks that match a filter, stores that page through the
 * recipe repository, and returns the paginated result.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.RecipeFilter
import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark
import com.tornevia.android.recipebox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.recipebox.common.domain.model.pagination.Pagination
import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository

import javax.inject.Inject

class RequestRecipeListOfMarkedUseCase @Inject constructor(
    private val repository: RecipeRepository
) {
    /**
     * page and pageSize reach the request as page and limit, while needReset is used only when
     * storing.
     */
    suspend operator fun invoke(
        filter: RecipeFilter,
        needReset: Boolean,
        page: Int,
        pageSize: Int = Pagination.DEFAULT_PAGE_SIZE
    ): PaginatedItems<RecipeWithMark> {
        val items = repository.requestRecipeListOfMarked(
            filter = filter,
            page = page,
            limit = pageSize,
        )
        // Storing runs only after the request succeeds, so a failed request leaves stored data
        // unchanged by this call.
        repository.storeRecipeListOfMarked(items.items, needReset)
        return items
    }
}
