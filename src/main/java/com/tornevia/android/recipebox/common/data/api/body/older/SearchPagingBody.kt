/*
 * Request body of a paged search: a query string plus page and limit numbers, read and written as
 * JSON under the same key names.
 */
package com.tornevia.android.recipebox.common.data.api.body.older

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchPagingBody(
    @Json(name = "query")
    val query: String,
    @Json(name = "page")
    val page: Int,
    @Json(name = "limit")
    val limit: Int
)
