/*
 * Deletes one meal plan item by id, calling the repository's request step before its delete step.
 */
package com.tornevia.android.recipebox.mealplan.usecases

import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository
import javax.inject.Inject

class DeleteItem @Inject constructor(
    private val repository: MealPlanRepository
) {

    suspend operator fun invoke(id: Long) {
        repository.requestDeleteMealPlanItem(id)
        // This runs only if the request call above returns without throwing.
        repository.deleteMealPlanItem(id)
    }
}
