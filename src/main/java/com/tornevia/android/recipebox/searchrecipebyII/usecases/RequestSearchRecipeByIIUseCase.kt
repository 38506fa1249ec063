/*
 * Forwards a recipe search by a list of query terms to the repository and returns one page of
 * recipes with their marks, adding nothing beyond a default page size.
 */
package com.tornevia.android.recipebox.searchrecipebyII.usecases

import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark
import com.tornevia.android.recipebox.common.domain.model.SearchMode
import com.tornevia.android.recipebox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.recipebox.common.domain.model.pagination.Pagination
import com.tornevia.android.recipebox.common.domain.repositories.RecipeRepository
import javax.inject.Inject

class RequestSearchRecipeByIIUseCase @Inject constructor(
    private val recipeRepository: RecipeRepository,
) {
    /**
     * As an operator invoke, callers run the use case like a function, and an omitted pageSize
     * becomes Pagination.DEFAULT_PAGE_SIZE.
     */
    suspend operator fun invoke(
        query: List<String>,
        mode: SearchMode,
        filterMe: Boolean,
        page: Int,
        pageSize: Int = Pagination.DEFAULT_PAGE_SIZE,
    ): PaginatedItems<RecipeWithMark> {
        // Arguments go positionally, so their order must match the repository method's parameters.
        return recipeRepository.requestSearchRecipeByIngredient(
            query, mode, filterMe, page, pageSize
        )
    }
}
