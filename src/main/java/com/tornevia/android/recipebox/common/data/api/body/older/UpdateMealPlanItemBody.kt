/*
 * Request body that updates a meal-plan item by id. It carries the date as a string under date_at,
 * a fractional quantity, and whole-number energy, protein, fat and carb.
 */
package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMealPlanItemBody(
    @Json(name = "id")
    val id: Long,
    @Json(name = "date_at")
    val dateAt: String,
    @Json(name = "quantity")
    val quantity: Double,
    @Json(name = "energy")
    val energy: Int,
    @Json(name = "protein")
    val protein: Int,
    @Json(name = "fat")
    val fat: Int,
    @Json(name = "carb")
    val carb: Int
)
