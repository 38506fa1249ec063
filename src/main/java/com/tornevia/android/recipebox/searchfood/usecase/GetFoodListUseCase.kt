/*
 * Wraps the repository's query-based food list Flow in an injectable, callable use case; callers
 * collect the returned Flow for results.
 */
package com.tornevia.android.recipebox.searchfood.usecase

import com.tornevia.android.recipebox.common.domain.model.Food
import com.tornevia.android.recipebox.common.domain.repositories.StoreRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFoodListUseCase @Inject constructor(
        private val repository: StoreRepository
) {
    /**
     * Passes the query straight through, with no mapping.
     */
    operator fun invoke(query: String): Flow<List<Food>> = repository.getFoodList(query)
}
