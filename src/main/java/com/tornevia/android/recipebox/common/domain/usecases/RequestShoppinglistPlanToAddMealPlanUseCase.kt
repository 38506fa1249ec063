/*
 * Asks the shopping list repository for the result of adding meal plan items for a date to a list,
 * and returns that result without storing anything.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.addtoshoppinglist.AddToShoppinglistResult
import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository

import java.time.LocalDate

import javax.inject.Inject

class RequestShoppinglistPlanToAddMealPlanUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    /**
     * itemIds is passed on as given; this code does not check for empty or duplicate ids.
     */
    suspend operator fun invoke(
        listId: Long,
        date: LocalDate,
        itemIds: List<Long>
    ): AddToShoppinglistResult {
        return repository.requestPlanToAddMealPlan(listId, date, itemIds)
    }
}
