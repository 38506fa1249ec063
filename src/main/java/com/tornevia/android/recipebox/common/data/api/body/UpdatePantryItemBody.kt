/*
 * Holds a pantry item's id, an integer amount and seven string fields, each mapped to the JSON key
 * of the same name. All nine are non-null, so reading needs every key present.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePantryItemBody(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "name") val name: String,
    @field:Json(name = "quantity") val quantity: String,
    @field:Json(name = "unit") val unit: String,
    @field:Json(name = "amount") val amount: Int,
    @field:Json(name = "description") val description: String,
    @field:Json(name = "category") val category: String,
    @field:Json(name = "purchase") val purchase: String,
    @field:Json(name = "expires") val expires: String
)
