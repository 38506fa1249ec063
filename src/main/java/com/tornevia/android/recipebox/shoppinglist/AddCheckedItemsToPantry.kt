/*
 * Inserts the pantry items, then deletes the checked shopping-list entries by their ids.
 */
package com.tornevia.android.recipebox.shoppinglist

import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem

suspend fun ShoppinglistViewModel.addCheckedItemsToPantry(
    pantryItems: List<PantryItem>,
    checkedItems: List<ShoppinglistItem>
) {
    insertPantryItemsUseCase(pantryItems)
    // Reached only if the insert returns without throwing.
    deleteShoppinglistItemsUseCase(checkedItems.map { it.id })
}
