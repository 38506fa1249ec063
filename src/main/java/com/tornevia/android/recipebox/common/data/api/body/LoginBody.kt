/*
 * Login request body holding the passport and password strings sent as JSON.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginBody(
    @Json(name = "passport")val passport: String,
    @Json(name = "password")val password: String
)
