/*
 * Request body pairing an id with page, limit and sort; if "sort" is left out of the JSON, it
 * becomes an empty string.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdPagingBody(
    @Json(name = "id") val id: Long,
    @Json(name = "page") val page: Int,
    @Json(name = "limit") val limit: Int,
    @Json(name = "sort") val sort: String = "",
)
