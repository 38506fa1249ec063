/*
 * Fetches one month's meal plan items from the repository, stores them, and returns that same
 * list.
 */
package com.tornevia.android.recipebox.mealplan.usecases

import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.domain.repositories.MealPlanRepository
import javax.inject.Inject

class RequestMealPlanItemsUseCase @Inject constructor(private val repository: MealPlanRepository) {
    suspend operator fun invoke(year: Int, month: Int): List<MealPlanItem> {
        val items = repository.requestItems(year, month)
        // Storing happens before the return, so if it throws, the caller never gets the fetched
        // items.
        repository.storeItems(items)
        return items
    }
}
