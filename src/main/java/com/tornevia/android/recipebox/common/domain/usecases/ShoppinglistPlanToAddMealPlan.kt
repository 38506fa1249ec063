/*
 * Forwards a shopping list id and a date to the repository's meal plan planning request,
 * suspending until it finishes, and returns the pending shopping list items result it produces
 * without changing it.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.pendingshoppinglistitem.PendingShoppinglistItemsResult
import com.tornevia.android.recipebox.common.domain.repositories.older.ShoppinglistRepository
import java.time.LocalDate
import javax.inject.Inject

class ShoppinglistPlanToAddMealPlan @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(listId: Long, dateAt: LocalDate): PendingShoppinglistItemsResult {
        return repository.requestPlanToAddMealPlan(listId, dateAt)
    }
}
