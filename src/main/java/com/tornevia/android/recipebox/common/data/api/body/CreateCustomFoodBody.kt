/*
 * Carries a custom food's avatar, name, quantity and unit as strings, and its energy, protein, fat
 * and carb as integers, each under the JSON key of the same name.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCustomFoodBody(
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "quantity")
    val quantity: String,
    @Json(name = "unit")
    val unit: String,
    @Json(name = "energy")
    val energy: Int,
    @Json(name = "protein")
    val protein: Int,
    @Json(name = "fat")
    val fat: Int,
    @Json(name = "carb")
    val carb: Int
)
