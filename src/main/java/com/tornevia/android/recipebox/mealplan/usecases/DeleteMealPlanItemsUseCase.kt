/*
 * Deletes meal plan items by id with two repository calls made one after the other.
 */
package com.tornevia.android.recipebox.mealplan.usecases

import com.tornevia.android.recipebox.common.domain.repositories.MealPlanRepository
import javax.inject.Inject

class DeleteMealPlanItemsUseCase @Inject constructor(private val repository: MealPlanRepository) {
    suspend operator fun invoke(ids: List<Long>) {
        // If this throws, the call stops here and deleteMealPlanItem never runs.
        repository.requestDeleteMealPlanItem(ids)
        repository.deleteMealPlanItem(ids)
    }
}
