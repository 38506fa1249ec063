/*
 * Holds a required string code and integer level, keyed by their property names.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UseCouponBody(
    @Json(name = "code") val code: String,
    @Json(name = "level") val level: Int
)
