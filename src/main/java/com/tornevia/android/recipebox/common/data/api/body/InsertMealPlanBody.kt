/*
 * Request body that pairs a date string with the meal plan items to insert, serialized through
 * Moshi.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertMealPlanBody(
    @Json(name = "date")
    val date: String,
    @Json(name = "items")
    val items: List<InsertMealPlanItemBody>,
)
