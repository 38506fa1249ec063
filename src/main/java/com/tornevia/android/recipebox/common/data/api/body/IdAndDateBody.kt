/*
 * Body with a required id and date; itemIds falls back to an empty list when item_ids is absent.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdAndDateBody(
    @Json(name = "id")
    val id: Long,
    @Json(name = "date")
    val date: String,
    @Json(name = "item_ids")
    val itemIds: List<Long> = listOf()
)
