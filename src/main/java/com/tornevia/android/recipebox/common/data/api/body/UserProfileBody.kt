/*
 * Two required strings, name and avatar, written under keys of the same names.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileBody(
    @Json(name = "name") val name: String,
    @Json(name = "avatar") val avatar: String
)
