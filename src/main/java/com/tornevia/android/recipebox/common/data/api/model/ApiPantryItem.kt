/*
 * Holds one pantry item as received from the API: two Long ids and eight text fields, all
 * nullable. The keys purchase and expires map to purchaseDate and expiredDate, and the dates stay
 * unparsed strings.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPantryItem(
    @Json(name = "id") val id: Long?,
    @Json(name = "uid") val uid: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "quantity") val quantity: String?,
    @Json(name = "unit") val unit: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "category") val category: String?,
    @Json(name = "purchase") val purchaseDate: String?,
    @Json(name = "expires") val expiredDate: String?,
    @Json(name = "created") val created: String?
)
