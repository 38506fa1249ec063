/*
 * Inserts a list of meal plan edit items for one date through the repository. The block body
 * returns Unit, so any result of requestInsertItems is dropped, unlike the expression-bodied use
 * cases.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.repositories.MealPlanRepository
import java.time.LocalDate
import javax.inject.Inject

class InsertMealPlanItemUseCase @Inject constructor(
    private val repository: MealPlanRepository
) {

    suspend operator fun invoke(dateAt: LocalDate, items: List<MealPlanItemEditData>) {
        repository.requestInsertItems(dateAt, items)
    }
}
