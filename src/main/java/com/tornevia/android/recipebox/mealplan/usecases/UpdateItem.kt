/*
 * Updates one meal plan item: the repository's request call runs first, and only then is the item
 * stored.
 */
package com.tornevia.android.recipebox.mealplan.usecases

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository
import javax.inject.Inject

class UpdateItem @Inject constructor(
    private val repository: MealPlanRepository
) {

    suspend operator fun invoke(item: MealPlanItem) {
        repository.requestUpdateMealPlanItem(item)
        // The item is wrapped in a one-element list because storeItems takes a list, as
        // RequestMealPlanItems also uses it.
        repository.storeItems(listOf(item))
    }
}
