/*
 * One pending shopping-list item with the id and name of its recipe. Every field is nullable, so
 * any key may be absent or null in the JSON.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPendingShoppinglistItem(
    @Json(name = "recipe_id") val recipeId: Long?,
    @Json(name = "recipe_name") val recipeName: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "quantity") val quantity: String?,
    @Json(name = "unit") val unit: String?,
    @Json(name = "notes") val notes: String?,
)
