/*
 * Passes a date and its meal plan items straight to the meal plan repository; unlike the insert
 * use cases above, nothing is stored afterwards.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.mealplan.InsertMealPlanItem
import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository
import java.time.LocalDate
import javax.inject.Inject

class RequestInsertMealPlanItems @Inject constructor(
    private val repository: MealPlanRepository
) {
    suspend operator fun invoke(dateAt: LocalDate, items: List<InsertMealPlanItem>) {
        repository.requestInsertItems(dateAt, items)
    }
}
