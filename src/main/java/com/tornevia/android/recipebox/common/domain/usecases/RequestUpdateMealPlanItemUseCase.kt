/*
 * Sends an edited meal plan item to the repository, stores the item that comes back, and returns
 * that item.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.repositories.MealPlanRepository
import javax.inject.Inject

class RequestUpdateMealPlanItemUseCase @Inject constructor(private val repository: MealPlanRepository) {

    suspend operator fun invoke(item: MealPlanItemEditData): MealPlanItem {
        val newItem = repository.requestUpdateItem(item)
        // storeItems takes a list, so the single updated item is wrapped with listOf; this step is
        // skipped if the update request throws.
        repository.storeItems(listOf(newItem))
        return newItem
    }
}
