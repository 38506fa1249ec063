/*
 * Clears one date's meal plan with two repository calls: the request step runs first, then the
 * clear step.
 */
package com.tornevia.android.recipebox.mealplan.usecases

import com.tornevia.android.recipebox.common.domain.repositories.MealPlanRepository
import java.time.LocalDate
import javax.inject.Inject

class ClearMealPlanUseCase @Inject constructor(private val repository: MealPlanRepository) {
    suspend operator fun invoke(dateAt: LocalDate) {
        // If this call throws, clearMealPlan below is never reached.
        repository.requestClearMealPlan(dateAt)
        repository.clearMealPlan(dateAt)
    }
}
