/*
 * Holds a required date string under date_at and a required list of InsertMealPlanItemBody entries
 * under items.
 */
package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertMealPlanBody(
    @Json(name = "date_at")
    val dateAt: String,
    @Json(name = "items")
    val items: List<InsertMealPlanItemBody>,
)
