/*
 * Describes one recipe as it appears in JSON, mapping snake_case keys such as "cook_time" and
 * "source_url" onto camelCase properties.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * None of these properties has a default value or a nullable type, so the adapter Moshi builds for
 * this class requires every key.
 */
@JsonClass(generateAdapter = true)
data class RecipeBody(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "cover") val cover: String,
    @Json(name = "description") val description: String,
    @Json(name = "cook_time") val cookTime: Int,
    @Json(name = "source_name") val sourceName: String,
    @Json(name = "source_url") val sourceUrl: String,
    @Json(name = "ingredients") val ingredients: List<RecipeIngredientBody>,
    @Json(name = "steps") val steps: List<RecipeStepBody>,
    @Json(name = "energy") val energy: Int,
    @Json(name = "protein") val protein: Int,
    @Json(name = "fat") val fat: Int,
    @Json(name = "carb") val carb: Int
)
