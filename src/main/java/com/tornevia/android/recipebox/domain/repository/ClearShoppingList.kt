/*
 * Deletes the stored items for one list, then clears that list's pending items.
 */
package com.tornevia.android.recipebox.domain.repository

internal suspend fun ShoppingListRepository.clearShoppingList(listId: Long) {
    dao.deleteShoppingListItems(listId).also {
        dao.clearPendingShoppingListItems(listId)
    }
}
