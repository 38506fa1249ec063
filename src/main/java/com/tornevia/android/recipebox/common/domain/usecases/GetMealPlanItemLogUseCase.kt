/*
 * Gets the log of one meal plan item, chosen by its id together with its MealPlanItemType; both
 * values go unchanged to the repository, and the call does not suspend.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.repositories.MealPlanRepository
import javax.inject.Inject

class GetMealPlanItemLogUseCase @Inject constructor(
    private val repository: MealPlanRepository
) {
    operator fun invoke(id: Long, type: MealPlanItemType) = repository.getItemLog(id, type)
}
