/*
 * Request body holding a store id and food ids, serialized as "store_id" and "ids".
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreIdAndFoodIdsBody(
    @Json(name = "store_id") val storeId: Long,
    @Json(name = "ids") val foodIds: List<Long>
)
