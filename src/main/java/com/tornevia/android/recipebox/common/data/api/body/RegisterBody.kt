/*
 * Registration request body carrying passport, password and code strings, each under a JSON key
 * matching its name.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterBody(
    @Json(name = "passport") val passport: String,
    @Json(name = "password") val password: String,
    @Json(name = "code") val code: String,
)
