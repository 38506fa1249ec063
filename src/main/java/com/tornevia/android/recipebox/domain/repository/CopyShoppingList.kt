/*
 * Removes the active shopping list for uid, then inserts the response body as the only list and
 * returns the insert's result.
 */
package com.tornevia.android.recipebox.domain.repository

import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.network.SimpleResponse

internal suspend fun ShoppingListRepository.copyShoppingList(result: SimpleResponse<ShoppingList>): List<Long> {
    dao.deleteActiveShoppingList(uid)
    return dao.insertShoppingList(listOf(result.body))
}
