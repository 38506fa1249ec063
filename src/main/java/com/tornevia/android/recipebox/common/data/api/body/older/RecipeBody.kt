package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tornevia.android.recipebox.common.data.api.body.RecipeIngredientBody
import com.tornevia.android.recipebox.common.data.api.body.RecipeStepBody

/**
 * A recipe to create (id 0) or update (its id), with its ingredients and steps.
 */
@JsonClass(generateAdapter = true)
data class RecipeBody(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "prep_time")
    val prepTime: Int,
    @Json(name = "cook_time")
    val cookTime: Int,
    @Json(name = "servings")
    val servings: Int,
    @Json(name = "source_name")
    val sourceName: String,
    @Json(name = "source_url")
    val sourceUrl: String,
    @Json(name = "sharing")
    val sharing: Boolean,
    @Json(name = "tag")
    val tag: List<String>,
    @Json(name = "ingredients")
    val ingredients: List<RecipeIngredientBody>,
    @Json(name = "steps")
    val steps: List<RecipeStepBody>
)
