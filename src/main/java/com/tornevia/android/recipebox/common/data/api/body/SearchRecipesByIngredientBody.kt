/*
 * Holds five required values that Moshi maps to the JSON keys named in each @Json annotation, with
 * filterMe under filter_me.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRecipesByIngredientBody(
    @Json(name = "name")
    val name: String,
    @Json(name = "mode")
    val mode: Int,
    @Json(name = "filter_me")
    val filterMe: Boolean,
    @Json(name = "page")
    val page: Int,
    @Json(name = "limit")
    val limit: Int
)
