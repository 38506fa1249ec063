/*
 * Request body that adds the given items to the shopping list identified by list_id. Both fields
 * are required and cannot be null.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateShoppinglistItemBody(
    @Json(name = "list_id")
    val listId: Long,
    @Json(name = "items")
    val items: List<NewShoppinglistItemBody>
)
