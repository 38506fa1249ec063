/*
 * Replaces one list's stored items with those in the response. A null data field clears the items
 * and inserts nothing, returning an empty result.
 */
package com.tornevia.android.recipebox.domain.repository

import com.tornevia.android.recipebox.data.model.ShoppingListItem
import com.tornevia.android.recipebox.network.SimpleResponse

internal suspend fun ShoppingListRepository.queryShoppingListItems(listId: Long, result: SimpleResponse<List<ShoppingListItem>>): List<Long>{
    dao.deleteShoppingListItems(listId)
    return dao.insertShoppingListItems(result.data.orEmpty())
}
