/*
 * Holds a shopping list record mapped from JSON, with every field nullable; items is a nested list
 * of ApiShoppinglistItem and created stays a raw string.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiShoppinglist (
    @Json(name = "id")
    val id: Long?,
    @Json(name = "uid")
    val uid: Long?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "created")
    val created: String?,
    @Json(name = "items")
    val items: List<ApiShoppinglistItem>?,
    @Json(name = "children")
    val children: Int?
)
