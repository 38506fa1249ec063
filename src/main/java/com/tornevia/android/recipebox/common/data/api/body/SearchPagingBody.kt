/*
 * Request body for search paging. query, filterMe, page and limit are required, and only sort
 * defaults to an empty string.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchPagingBody(
    @Json(name = "query")
    val query: String,
    @Json(name = "filter_me")
    val filterMe: Boolean,
    @Json(name = "page")
    val page: Int,
    @Json(name = "limit")
    val limit: Int,
    @Json(name = "sort")
    val sort: String = ""
)
