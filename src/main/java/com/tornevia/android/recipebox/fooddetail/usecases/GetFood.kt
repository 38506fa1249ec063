/*
 * Use case that passes an id to FoodRepository.getFood and returns that Food, or null when the
 * repository returns none.
 */
package com.tornevia.android.recipebox.fooddetail.usecases

import com.tornevia.android.recipebox.common.domain.model.food.Food
import com.tornevia.android.recipebox.common.domain.repositories.older.FoodRepository

import javax.inject.Inject

class GetFood @Inject constructor(
    private val repository: FoodRepository
) {
    suspend operator fun invoke(id: Long): Food? = repository.getFood(id)
}
