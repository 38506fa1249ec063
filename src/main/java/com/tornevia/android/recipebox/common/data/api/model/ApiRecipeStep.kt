/*
 * Models a step record read from and written to JSON; every field is nullable, and the "avatar"
 * key fills headCover.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRecipeStep(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "recipe_id")
    val recipeId: Long?,
    @Json(name = "content")
    val content: String?,
    @Json(name = "avatar")
    val headCover: String?
)
