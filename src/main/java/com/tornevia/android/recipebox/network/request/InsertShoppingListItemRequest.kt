/*
 * Pairs a shopping list id with items to add; Gson writes the id under the key list_id.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName
import com.tornevia.android.recipebox.domain.model.InsertShoppingListItem

data class InsertShoppingListItemRequest(
    @SerializedName("list_id")
    val listId: Long,
    val items: List<InsertShoppingListItem>
)
