/*
 * Body carrying a single required Long id under the JSON key id.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdBody(
    @Json(name = "id")
    val id: Long
)
