/*
 * Holds one store record as it appears in the API's JSON. All thirteen properties are nullable, so
 * any key may be missing, and @Json maps the snake_case keys log_count and is_owner to camelCase
 * properties.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use the dedicated ApiStoreJsonAdapter for this type instead
 * of reflection.
 */
@JsonClass(generateAdapter = true)
data class ApiStore(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "uid")
    val uid: Long?,
    @Json(name = "cover")
    val cover: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "address")
    val address: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "rating")
    val rating: Int?,
    @Json(name = "remark")
    val remark: String?,
    @Json(name = "log_count")
    val logCount: Int?,
    @Json(name = "created")
    val created: String?,
    @Json(name = "is_owner")
    val isOwner: Boolean?,
    @Json(name = "tags")
    val tags: List<ApiCommonTag>?,
    @Json(name = "amount")
    val amount: Int?
)
