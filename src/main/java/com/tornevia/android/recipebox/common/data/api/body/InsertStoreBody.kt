/*
 * Request body for inserting a store, carrying the store's id, cover, name, address, phone,
 * integer rating, remarks and tags as one JSON object whose keys match the property names.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this class through InsertStoreBodyJsonAdapter. Every property is non-null
 * and has no default, so each key must be present in the JSON.
 */
@JsonClass(generateAdapter = true)
data class InsertStoreBody(
    @Json(name = "id")val id: Long,
    @Json(name = "cover")val cover: String,
    @Json(name = "name")val name: String,
    @Json(name = "address")val address: String,
    @Json(name = "phone")val phone: String,
    @Json(name = "rating")val rating: Int,
    @Json(name = "remarks")val remarks: String,
    @Json(name = "tags")val tags: String
)
