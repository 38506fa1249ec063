/*
 * Fetches the log of meal plan items for one id and item type, and passes the repository's list
 * straight back to the caller without storing it.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.repositories.MealPlanRepository

import javax.inject.Inject

class RequestMealPlanItemLogUseCase @Inject constructor(
    private val repository: MealPlanRepository,
) {
    suspend operator fun invoke(id: Long, type: MealPlanItemType): List<MealPlanItem> {
        return repository.requestItemLog(id, type)
    }
}
