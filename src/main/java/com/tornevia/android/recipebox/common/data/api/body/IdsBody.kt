/*
 * Request body holding a list of numeric ids under the "ids" key.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdsBody(
    @Json(name = "ids") val ids: List<Long>,
)
