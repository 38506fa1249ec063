/*
 * Holds id, uid, name, created and count, all nullable, with the JSON key "children" bound to
 * count.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiShoppinglistWithCount(
    @Json(name = "id") val id: Long?,
    @Json(name = "uid") val uid: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "created") val created: String?,
    @Json(name = "children") val count: Int?,
)
