/*
 * Pairs an item id with an integer amount under the JSON keys "id" and "amount".
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePantryItemAmountBody(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "amount") val amount: Int
)
