/*
 * Request body for a recipe search by ingredient name, carrying an integer mode plus page and
 * limit, all of them required in the JSON.
 */
package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRecipesByIngredientBody(
    @Json(name = "name")
    val name: String,
    @Json(name = "mode")
    val mode: Int,
    @Json(name = "page")
    val page: Int,
    @Json(name = "limit")
    val limit: Int
)
