/*
 * Request body that carries a single integer level under the key "level".
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAlipayOrderBody(
    @Json(name = "level")
    val level: Int
)
