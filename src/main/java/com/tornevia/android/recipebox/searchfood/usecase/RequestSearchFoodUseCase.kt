/*
 * Fetches one page of food search results, stores that page's items through the same repository,
 * then returns the page as received.
 */
package com.tornevia.android.recipebox.searchfood.usecase

import com.tornevia.android.recipebox.common.domain.model.Food
import com.tornevia.android.recipebox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.recipebox.common.domain.model.pagination.Pagination
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject

class RequestSearchFoodUseCase @Inject constructor(
        private val repository: StoreRepository
){
    suspend operator fun invoke(
            query: String?,
            page: Int,
            pageSize: Int = Pagination.DEFAULT_PAGE_SIZE,
    ): PaginatedItems<Food> {
        val items = repository.requestSearchFoods(
                query = query.orEmpty(),
                page = page,
                limit = pageSize,
        )
        // Runs before returning, so if storing throws, the fetched page never reaches the caller.
        repository.storeFoods(items.items, false)
        return items
    }
}
