/*
 * Exposes a food search as a use case: the query goes straight to the repository and its Flow of
 * food lists is returned unchanged.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.food.Food
import com.tornevia.android.recipebox.common.domain.repositories.older.FoodRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SearchFoods @Inject constructor(
    private val repository: FoodRepository
) {
    operator fun invoke(query: String): Flow<List<Food>> {
        return repository.searchFoods(query)
    }
}
