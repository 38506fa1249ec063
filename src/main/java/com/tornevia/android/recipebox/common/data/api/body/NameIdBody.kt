/*
 * JSON body pairing a numeric id with a name, both required and non-null.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NameIdBody(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String
)
