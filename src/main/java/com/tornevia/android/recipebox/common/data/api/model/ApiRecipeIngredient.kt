/*
 * Holds one ingredient entry exchanged as JSON; every field is nullable, so a missing or null key
 * still gives an object.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRecipeIngredient(
    @Json(name = "id") val id: Long?,
    @Json(name = "recipe_id") val recipeId: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "quantity") val quantity: String?,
    @Json(name = "unit") val unit: String?
)
