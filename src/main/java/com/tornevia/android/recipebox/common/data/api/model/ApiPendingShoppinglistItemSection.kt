/*
 * A named group of pending shopping-list items with count and servings numbers; every field,
 * including the item list, may be null.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPendingShoppinglistItemSection(
    @Json(name = "name") val name: String?,
    @Json(name = "count") val count: Int?,
    @Json(name = "servings") val servings: Int?,
    @Json(name = "items") val items: List<ApiPendingShoppinglistItem>?,
)
