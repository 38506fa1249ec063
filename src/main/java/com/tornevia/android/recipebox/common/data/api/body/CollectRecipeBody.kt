/*
 * Carries a recipe id and a collected flag, which Moshi reads and writes through
 * CollectRecipeBodyJsonAdapter.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectRecipeBody(
    @Json(name = "id")
    val id: Long,
    @Json(name = "collected")
    val collected: Boolean
)
