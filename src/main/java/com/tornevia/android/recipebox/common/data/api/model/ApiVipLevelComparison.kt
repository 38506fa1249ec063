/*
 * Holds one comparison row of title, base and vip strings as exchanged in JSON, all nullable.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVipLevelComparison(
    @Json(name = "title") val title: String?,
    @Json(name = "base") val base: String?,
    @Json(name = "vip") val vip: String?
)
