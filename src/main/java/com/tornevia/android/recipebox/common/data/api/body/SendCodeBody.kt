/*
 * Moshi maps these two values to the JSON keys passport and type, so codeType appears as type.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendCodeBody(
    @Json(name = "passport")
    val passport: String,
    @Json(name = "type")
    val codeType: Int
)
