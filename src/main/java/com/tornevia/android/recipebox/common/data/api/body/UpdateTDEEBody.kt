/*
 * Carries one required integer, energy, under the JSON key energy.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTDEEBody(
    @Json(name = "energy") val energy: Int,
)
