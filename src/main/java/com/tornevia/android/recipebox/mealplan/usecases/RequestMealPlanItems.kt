/*
 * Fetches one date's meal plan items through the repository's request call, passes that same list
 * to storeItems, and returns it.
 */
package com.tornevia.android.recipebox.mealplan.usecases

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository
import java.time.LocalDate
import javax.inject.Inject

class RequestMealPlanItems @Inject constructor(
    private val repository: MealPlanRepository
) {

    suspend operator fun invoke(dateAt: LocalDate): List<MealPlanItem> {
        val list = repository.requestItems(dateAt)
        // Storing happens before the return, so if this throws the caller gets no list.
        repository.storeItems(list)
        return list
    }
}
