/*
 * Holds one rating record for a recipe, read from the recipe's mark key. Every field is nullable,
 * so missing keys give null.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRecipeMark(
    @Json(name = "id") val id: Long?,
    @Json(name = "recipe_id") val recipeId: Long?,
    @Json(name = "uid") val uid: Long?,
    @Json(name = "rating") val rating: Int?,
    @Json(name = "created") val created: String?
)
