/*
 * A long recipeId sent as recipe_id, an integer rating and a saved flag, all required.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRecipeMarkBody(
    @Json(name = "recipe_id") val recipeId: Long,
    @Json(name = "rating") val rating: Int,
    @Json(name = "saved") val saved: Boolean
)
