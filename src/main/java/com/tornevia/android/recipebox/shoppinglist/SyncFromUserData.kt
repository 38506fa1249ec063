/*
 * Stores the user data's pending sync items, which requestShoppinglistResponse pushes before
 * fetching, and its default list id.
 */
package com.tornevia.android.recipebox.shoppinglist

import com.tornevia.android.recipebox.common.domain.model.UserData

suspend fun ShoppinglistViewModel.syncFromUserData(data: UserData) {
    syncItems = data.shoppinglistSyncItems
    defaultListId = data.defaultShoppinglistId
}
