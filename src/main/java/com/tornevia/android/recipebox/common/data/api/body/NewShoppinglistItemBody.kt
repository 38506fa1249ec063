/*
 * Holds six non-null item fields for the JSON adapter; amount is written as quantity and
 * categoryName as category, and the other keys match their property names.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewShoppinglistItemBody(
    @Json(name = "name") val name: String,
    @Json(name = "quantity") val amount: String,
    @Json(name = "category") val categoryName: String,
    @Json(name = "description") val description: String,
    @Json(name = "recipe_id") val recipeId: Long,
    @Json(name = "recipe_name") val recipeName: String
)
