/*
 * Hands back the repository's meal plan items as a Flow, unchanged.
 */
package com.tornevia.android.recipebox.mealplan.usecases

import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.domain.repositories.MealPlanRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMealPlanItemsUseCase @Inject constructor(private val repository: MealPlanRepository){
    /**
     * This is not a suspend function, so callers can take the Flow outside a coroutine and collect
     * it later.
     */
    operator fun invoke(): Flow<List<MealPlanItem>> {
        return repository.getItems()
    }
}
