/*
 * Loads one page of the recipes in a collection, stores that page through the repository, and
 * returns the whole paginated result to the caller.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.CollectionRecipe
import com.tornevia.android.recipebox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.recipebox.common.domain.model.pagination.Pagination
import com.tornevia.android.recipebox.common.domain.repositories.CollectionRepository

import javax.inject.Inject

class RequestRecipeListOfCollectionUseCase @Inject constructor(
    private val repository: CollectionRepository,
) {
    /**
     * pageSize falls back to Pagination.DEFAULT_PAGE_SIZE, and needReset is passed only to the
     * store step, so it has no effect on the request.
     */
    suspend operator fun invoke(
        collectionId: Long,
        needReset: Boolean,
        page: Int,
        pageSize: Int = Pagination.DEFAULT_PAGE_SIZE
    ): PaginatedItems<CollectionRecipe> {
        val items = repository.requestRecipesOfCollection(
            collectionId = collectionId,
            page = page,
            limit = pageSize,
        )
        // Only items.items is stored; the pagination data goes back to the caller alone.
        repository.storeRecipesOfCollection(items.items, needReset)
        return items
    }
}
