/*
 * Holds one item record from JSON, with every property nullable so the adapter can build it from
 * an object carrying any subset of the seven keys.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCommonItem(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "uid")
    val uid: Long?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "quantity")
    val quantity: String?,
    @Json(name = "category")
    val category: String?,
    @Json(name = "expires")
    val expires: Int?,
    @Json(name = "created")
    val created: String?
)
