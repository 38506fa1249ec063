/*
 * Carries a search query with page and limit for paged requests; sort may be left out and then
 * defaults to an empty string.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryAndPagingBody (
    @Json(name="query") val query: String,
    @Json(name="page") val page : Int,
    @Json(name="limit") val limit : Int,
    @Json(name="sort") val sort : String = "",
)
