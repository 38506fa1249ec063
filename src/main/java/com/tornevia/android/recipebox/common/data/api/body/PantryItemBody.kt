/*
 * Holds one pantry item for the API with every field required and non-null; id is a Long and all
 * other values stay plain strings.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PantryItemBody (
    @Json(name="id") val id: Long,
    @Json(name="name") val name: String,
    @Json(name="quantity") val quantity: String,
    @Json(name="unit") val unit: String,
    @Json(name="description") val description: String,
    @Json(name="category") val category: String,
    @Json(name="purchase") val purchase: String,
    @Json(name="expires") val expires: String,
)
