/*
 * Request body that sends a batch of pantry item updates under the key "items".
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchUpdatePantryItemsBody(
    @Json(name = "items")
    val items: List<BatchUpdatePantryItem>
)
