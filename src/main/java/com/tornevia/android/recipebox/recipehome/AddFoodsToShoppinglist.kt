/*
 * Inserts the given items into the current user's default shopping list.
 */
package com.tornevia.android.recipebox.recipehome

import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import kotlinx.coroutines.flow.first

internal suspend fun RecipeHomeViewModel.addFoodsToShoppinglist(items: List<ShoppinglistItem>) {
    // first() takes one user snapshot, suspending until the flow emits.
    val user = this.getUserDataUseCase.invoke().first()
    this.insertShoppinglistItemsUseCase(
        user.defaultShoppinglistId,
        items
    )
}
