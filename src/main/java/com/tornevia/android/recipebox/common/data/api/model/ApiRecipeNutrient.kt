/*
 * Holds one recipe's nutrient figures as optional Ints, with @Json mapping each short or
 * snake_case JSON key to a property. Because generateAdapter is true, Moshi builds the adapter for
 * this class.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRecipeNutrient(
  @field:Json(name = "recipe_id") val id: Long?,
  @field:Json(name = "energy") val energy: Int?,
  @field:Json(name = "protein") val protein: Int?,
  @field:Json(name = "carbohydrate") val carbohydrate: Int?,
  @field:Json(name = "fat") val fat: Int?,
  @field:Json(name = "df") val df: Int?,
  @field:Json(name = "sugar") val sugar: Int?,
  @field:Json(name = "sat_fat") val satFat: Int?,
  @field:Json(name = "tra_fat") val traFat: Int?,
  @field:Json(name = "chol") val chol: Int?,
  @field:Json(name = "ca") val ca: Int?,
  @field:Json(name = "cu") val cu: Int?,
  @field:Json(name = "fe") val fe: Int?,
  @field:Json(name = "mg") val mg: Int?,
  @field:Json(name = "mn") val mn: Int?,
  @field:Json(name = "p") val p: Int?,
  @field:Json(name = "k") val k: Int?,
  @field:Json(name = "na") val na: Int?,
  @field:Json(name = "zn") val zn: Int?,
  @field:Json(name = "vc") val vc: Int?,
)
