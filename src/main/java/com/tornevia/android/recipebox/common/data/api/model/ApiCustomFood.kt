/*
 * Holds one custom food record as Moshi reads it from JSON or writes it back; every property is
 * nullable, so a missing or null key becomes null rather than failing.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCustomFood(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "uid")
    val uid: Long?,
    @Json(name = "store_id")
    val storeId: Long?,
    @Json(name = "store_cover")
    val storeCover: String?,
    @Json(name = "store_name")
    val storeName: String?,
    @Json(name = "cover")
    val cover: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "rating")
    val rating: Int?,
    @Json(name = "remark")
    val remark: String?,
    @Json(name = "price")
    val price: Int?,
    @Json(name = "log_count")
    val logCount: Int?,
    @Json(name = "created")
    val created: String?,
    @Json(name = "is_owner")
    val isOwner: Boolean?,
    @Json(name = "tags")
    val tags: List<ApiCommonTag>?
)
