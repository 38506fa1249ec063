/*
 * Holds the nullable pagination fields of an API response, read from the JSON keys totals, page
 * and last_page.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPagination(
    @Json(name = "totals") val totalCount: Int?,
    @Json(name = "page") val currentPage: Int?,
    @Json(name = "last_page") val totalPages: Int?
)
