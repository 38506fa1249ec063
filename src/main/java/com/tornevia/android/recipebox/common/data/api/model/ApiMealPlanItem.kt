/*
 * Holds one meal plan entry as decoded from the API's JSON, with every property nullable so an
 * absent key never fails decoding.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMealPlanItem(
    @Json(name = "id") val id: Long?,
    @Json(name = "uid") val uid: Long?,
    @Json(name = "item_id") val itemId: Long?,
    @Json(name = "item_avatar") val itemCover: String?,
    @Json(name = "item_name") val itemName: String?,
    @Json(name = "item_type") val itemType: Int?,
    @Json(name = "store_id") val storeId: Long?,
    @Json(name = "store_cover") val storeCover: String?,
    @Json(name = "store_name") val storeName: String?,
    @Json(name = "rating") val rating: Int?,
    @Json(name = "remark") val remark: String?,
    @Json(name = "price") val price: Int?,
    @Json(name = "quantity") val quantity: Double?,
    @Json(name = "unit") val unit: String?,
    @Json(name = "tag") val tag: String?,
    @Json(name = "date_at") val dateAt: String?,
    @Json(name = "created") val created: String?,
)
