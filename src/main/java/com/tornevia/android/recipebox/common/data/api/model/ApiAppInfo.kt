/*
 * Holds four nullable strings mapped from the JSON keys version, content, download and created.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAppInfo(
    @Json(name = "version") val version: String?,
    @Json(name = "content") val content: String?,
    @Json(name = "download") val download: String?,
    @Json(name = "created") val created: String?
)
