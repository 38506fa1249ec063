/*
 * Decodes one page of results: the items under "list" and the paging data under "paging".
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPaginatedItems<T>(
    @Json(name = "list") val items: List<T>?,
    @Json(name = "paging") val paging: ApiPagination?,
)
