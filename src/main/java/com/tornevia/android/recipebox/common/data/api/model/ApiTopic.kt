/*
 * Holds one topic as exchanged in JSON; every property is nullable, so a missing or null key
 * leaves that property null.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTopic(
    @Json(name = "id") val id: Long?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "recipe_count") val recipeCount: Int?,
    @Json(name = "created") val created: String?
)
