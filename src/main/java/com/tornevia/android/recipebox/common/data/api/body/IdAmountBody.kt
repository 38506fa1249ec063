/*
 * Pairs a Long id with an Int amount; neither has a default, so the JSON must supply both.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdAmountBody(
    @Json(name = "id")
    val id: Long,
    @Json(name = "amount")
    val amount: Int
)
