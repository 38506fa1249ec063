/*
 * Request body for saved-recipes paging. page and limit are required, while query and sort default
 * to empty strings when absent from JSON.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedRecipesBody(
    @Json(name = "query")
    val query: String = "",
    @Json(name = "page")
    val page: Int,
    @Json(name = "limit")
    val limit: Int,
    @Json(name = "sort")
    val sort: String = ""
)
