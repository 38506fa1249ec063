/*
 * Holds three lists of Long values serialised under the JSON keys "del", "checked" and
 * "unchecked".
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncShoppinglistItemsBody(
    @Json(name = "del")
    val del: List<Long>,
    @Json(name = "checked")
    val checked: List<Long>,
    @Json(name = "unchecked")
    val unchecked: List<Long>
)
