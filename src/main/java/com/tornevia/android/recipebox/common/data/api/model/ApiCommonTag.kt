/*
 * Holds one tag record from JSON; only resource_id differs from its property name, and every field
 * may be null.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCommonTag(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "uid")
    val uid: Long?,
    @Json(name = "resource_id")
    val resourceId: Long?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "count")
    val count: Int?
)
