/*
 * Reset-password request body with the same passport, password and code string fields and JSON
 * keys as RegisterBody.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordBody(
    @Json(name = "passport") val passport: String,
    @Json(name = "password") val password: String,
    @Json(name = "code") val code: String,
)
