/*
 * Nine non-null values that Moshi serializes under identical JSON keys, with quantity as a Double.
 * Because no property has a default, every key must be present when the JSON is read back.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMealPlanItemBody(
    @Json(name = "id")
    val id: Long,
    @Json(name = "cover")
    val cover: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "rating")
    val rating: Int,
    @Json(name = "price")
    val price: Int,
    @Json(name = "remark")
    val remark: String,
    @Json(name = "quantity")
    val quantity: Double,
    @Json(name = "unit")
    val unit: String,
    @Json(name = "tag")
    val tag: String
)
