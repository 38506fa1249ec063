/*
 * Bundles del ids and items to insert for one shopping list in one request.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName
import com.tornevia.android.recipebox.domain.model.InsertShoppingListItem

data class SyncShoppingListItemRequest(
    @SerializedName("list_id")
    val listId: Long,
    val del: List<Long>,
    val items: List<InsertShoppingListItem>
)
