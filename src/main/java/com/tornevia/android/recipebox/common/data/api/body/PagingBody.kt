/*
 * Two required integers, page and limit, written under the same JSON keys.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagingBody(
    @Json(name = "page") val page: Int,
    @Json(name = "limit") val limit: Int
)
