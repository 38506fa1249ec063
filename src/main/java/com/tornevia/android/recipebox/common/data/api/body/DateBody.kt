/*
 * Moshi request body that serializes as a single date field.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateBody(
    @Json(name = "date") val date: String
)
