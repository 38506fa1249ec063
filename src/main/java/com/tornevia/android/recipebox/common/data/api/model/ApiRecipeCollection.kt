/*
 * Holds one recipe collection as Moshi reads it, every field nullable; the JSON key avatars maps
 * to covers and is kept as a single string.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRecipeCollection(
    @Json(name = "id") val id: Long?,
    @Json(name = "uid") val uid: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "avatars") val covers: String?,
    @Json(name = "created") val created: String?,
    @Json(name = "modify") val modify: String?,
    @Json(name = "recipe_count") val recipeCount: Int?,
    @Json(name = "owner") val owner: Boolean?
)
