package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One recipe, food or custom food (type) to plan, by its id.
 */
@JsonClass(generateAdapter = true)
data class InsertMealPlanItemBody(
    @Json(name = "id")
    val id: Long,
    @Json(name = "type")
    val type: Int,
    @Json(name = "quantity")
    val quantity: Double,
    @Json(name = "unit")
    val unit: String,
    @Json(name = "tag")
    val tag: String
)
