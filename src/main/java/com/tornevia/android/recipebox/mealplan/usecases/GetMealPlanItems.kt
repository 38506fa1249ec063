/*
 * Exposes the meal plan items for one date as the repository's Flow, with no mapping or filtering.
 */
package com.tornevia.android.recipebox.mealplan.usecases

import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.repositories.older.MealPlanRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMealPlanItems @Inject constructor(
    private val repository: MealPlanRepository
) {

    /**
     * This is not suspend, because the caller decides when and where to collect the returned Flow.
     */
    operator fun invoke(dateAt: LocalDate): Flow<List<MealPlanItem>> = repository.getItems(dateAt)
}
