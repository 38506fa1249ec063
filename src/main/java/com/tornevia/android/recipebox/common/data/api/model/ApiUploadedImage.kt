/*
 * JSON object with one required url string; a missing or null url fails parsing.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUploadedImage(
    @Json(name = "url") val url: String
)
