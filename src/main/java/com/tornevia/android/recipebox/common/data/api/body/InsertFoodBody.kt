/*
 * Holds the nine fields of a food entry, with energy and macronutrients as Ints; Moshi serializes
 * it through InsertFoodBodyJsonAdapter under the @Json names.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertFoodBody(
    @Json(name = "id") val id: Long,
    @Json(name = "cover") val cover: String,
    @Json(name = "name") val name: String,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "unit") val unit: String,
    @Json(name = "energy") val energy: Int,
    @Json(name = "protein") val protein: Int,
    @Json(name = "fat") val fat: Int,
    @Json(name = "carb") val carb: Int,
)
