/*
 * Request item for a batch pantry update, read and written as JSON by Moshi. Every field is
 * nullable, so a JSON object may leave out any key.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses the class named BatchUpdatePantryItemJsonAdapter for
 * this type.
 */
@JsonClass(generateAdapter = true)
data class BatchUpdatePantryItem(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "quantity")
    val quantity: String?,
    @Json(name = "unit")
    val unit: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "category")
    val category: String?,
    @Json(name = "purchase")
    val purchase: String?,
    @Json(name = "expired")
    val expired: String?
)
