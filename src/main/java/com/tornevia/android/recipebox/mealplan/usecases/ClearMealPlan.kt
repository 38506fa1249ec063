/*
 * Clears one date's meal plan with three repository calls in a fixed order, all keyed by the same
 * date.
 */
package com.tornevia.android.recipebox.mealplan.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository
import java.time.LocalDate
import javax.inject.Inject

class ClearMealPlan @Inject constructor(
    private val repository: MealPlanRepository,
) {

    suspend operator fun invoke(dateAt: LocalDate) {
        // If this call throws, the clear and the statistic delete below never run.
        repository.requestClearMealPlan(dateAt)

        repository.clearMealPlan(dateAt)

        repository.deleteDailyStatistic(dateAt)
    }
}
