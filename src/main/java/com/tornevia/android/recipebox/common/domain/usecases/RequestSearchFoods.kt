/*
 * Searches foods by query and page, stores the items of the returned page in the repository and
 * returns that page.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.model.food.PaginatedFood
import com.tornevia.android.recipebox.common.domain.repositories.older.FoodRepository
import javax.inject.Inject

class RequestSearchFoods @Inject constructor(private val repository: FoodRepository) {
    suspend operator fun invoke(query: String, page: Int, limit: Int = Pagination.DEFAULT_PAGE_SIZE): PaginatedFood {
        return repository.requestSearchFoods(query, page, limit).apply {
            // No clear flag is passed here, so each page's items are handed over the same way
            // whatever the page number.
            repository.storeFoods(items)
        }
    }
}
