/*
 * Request body for one item: an id, the string fields name, quantity and category, and an integer
 * expires, each under a JSON key of the same name.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCommonItemBody(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "quantity") val quantity: String,
    @Json(name = "category") val category: String,
    @Json(name = "expires") val expires: Int
)
