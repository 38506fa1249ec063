/*
 * A request body of eight required, non-null properties that Moshi writes under the same JSON key
 * names; amount is the only Int, and the other seven are Strings.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePantryItemBody(
    @Json(name = "name") val name: String,
    @Json(name = "quantity") val quantity: String,
    @Json(name = "unit") val unit: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "description") val description: String,
    @Json(name = "category") val category: String,
    @Json(name = "purchase") val purchase: String,
    @Json(name = "expires") val expires: String
)
