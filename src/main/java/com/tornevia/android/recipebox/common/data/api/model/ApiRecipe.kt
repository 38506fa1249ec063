/*
 * Holds one recipe decoded from JSON by Moshi, each property bound to the key in its @Json
 * annotation, with nested mark, ingredient and step models; every field is nullable, so an absent
 * key yields null.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRecipe(
    @Json(name = "id") val id: Long?,
    @Json(name = "forked_recipe_id") val forkedRecipeId: Long?,
    @Json(name = "uid") val uid: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "head_avatar") val cover: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "cook_time") val cookTime: Int?,
    @Json(name = "source_name") val sourceName: String?,
    @Json(name = "source_url") val sourceUrl: String?,
    @Json(name = "energy") val energy: Int?,
    @Json(name = "protein") val protein: Int?,
    @Json(name = "fat") val fat: Int?,
    @Json(name = "carb") val carb: Int?,
    @Json(name = "created") val created: String?,
    @Json(name = "is_owner") val isOwner: Boolean?,
    @Json(name = "mark") val mark: ApiRecipeMark?,
    @Json(name = "ingredients") val ingredients: List<ApiRecipeIngredient>?,
    @Json(name = "steps") val steps: List<ApiRecipeStep>?
)
