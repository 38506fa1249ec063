/*
 * Holds a required list id, sent as list_id, and a required list of NewShoppinglistItem entries
 * under items.
 */
package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tornevia.android.recipebox.common.data.api.body.NewShoppinglistItem

@JsonClass(generateAdapter = true)
data class CreateShoppinglistItemBody(
    @Json(name = "list_id")
    val listId: Long,
    @Json(name = "items")
    val items: List<NewShoppinglistItem>
)
