/*
 * Describes one meal plan entry sent to the API and maps each property to its JSON key. Every
 * field is non-null, so the adapter requires all eleven keys.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertMealPlanItemBody(
    @Json(name = "store_id")
    val storeId: Long,
    @Json(name = "id")
    val id: Long,
    @Json(name = "type")
    val type: Int,
    @Json(name = "cover")
    val cover: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "rating")
    val rating: Int,
    @Json(name = "remarks")
    val remarks: String,
    @Json(name = "price")
    val price: Int,
    @Json(name = "quantity")
    val quantity: Double,
    @Json(name = "unit")
    val unit: String,
    @Json(name = "tag")
    val tag: String
)
