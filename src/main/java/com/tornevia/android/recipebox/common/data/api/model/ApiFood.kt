/*
 * Declares the food record exchanged with the API, with each Json name giving its wire key; the
 * JsonClass annotation asks Moshi to generate its adapter. Every field is nullable, so a partial
 * object still decodes.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiFood(
        @Json(name = "id") val id: Long?,
        @Json(name = "name") val name: String?,
        @Json(name = "alias") val alias: String?,
        @Json(name = "avatar") val cover: String?,
        @Json(name = "quantity") val quantity: Int?,
        @Json(name = "unit") val unit: String?,
        @Json(name = "energy") val energy: String?,
        @Json(name = "protein") val protein: String?,
        @Json(name = "carbohydrate") val carb: String?,
        @Json(name = "fat") val fat: String?,
        @Json(name = "df") val df: String?,
        @Json(name = "sugar") val sugar: String?,
        @Json(name = "sat_fat") val satFat: String?,
        @Json(name = "tra_fat") val traFat: String?,
        @Json(name = "chol") val chol: String?,
        @Json(name = "ca") val ca: String?,
        @Json(name = "cu") val cu: String?,
        @Json(name = "fe") val fe: String?,
        @Json(name = "mg") val mg: String?,
        @Json(name = "mn") val mn: String?,
        @Json(name = "p") val p: String?,
        @Json(name = "k") val k: String?,
        @Json(name = "na") val na: String?,
        @Json(name = "zn") val zn: String?,
        @Json(name = "vc") val vc: String?
)
