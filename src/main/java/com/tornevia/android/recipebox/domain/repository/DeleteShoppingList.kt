/*
 * Removes one list's pending items, then its items, then the list itself, by id.
 */
package com.tornevia.android.recipebox.domain.repository

internal suspend fun ShoppingListRepository.deleteShoppingList(listId: Long){
    dao.clearPendingShoppingListItems(listId)
    dao.deleteShoppingListItems(listId)
    dao.batchDeleteShoppingLists(listOf(listId))
}
