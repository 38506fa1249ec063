/*
 * Request body that updates a shopping-list item by id. Its quantity is text, not a number, like
 * the name, unit, category and description strings.
 */
package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateShoppinglistItemBody(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "quantity")
    val quantity: String,
    @Json(name = "unit")
    val unit: String,
    @Json(name = "category")
    val category: String,
    @Json(name = "description")
    val description: String
)
