/*
 * Holds one VIP level as exchanged in JSON; every property is nullable, including the price
 * string.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVipLevel(
    @Json(name = "type") val type: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "price") val price: String?
)
