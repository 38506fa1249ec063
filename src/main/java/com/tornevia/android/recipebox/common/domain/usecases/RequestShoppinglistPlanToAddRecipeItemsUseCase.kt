/*
 * Asks the shopping list repository for the result of adding the given recipes' items to a list,
 * and returns it unchanged, with no local storage step.
 */
package com.tornevia.android.recipebox.common.domain.usecases

import com.tornevia.android.recipebox.common.domain.model.addtoshoppinglist.AddToShoppinglistResult
import com.tornevia.android.recipebox.common.domain.repositories.ShoppinglistRepository

import javax.inject.Inject

class RequestShoppinglistPlanToAddRecipeItemsUseCase @Inject constructor(
    private val repository: ShoppinglistRepository
) {
    suspend operator fun invoke(listId: Long, recipeIds: List<Long>): AddToShoppinglistResult {
        return repository.requestPlanToAddRecipeItems(listId, recipeIds)
    }
}
