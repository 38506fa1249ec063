package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Для перевода json object.
 */
@JsonClass(generateAdapter = true)
data class ApiAddToShoppinglistItemSection(
    @Json(name = "name")
    val name: String?,

    @Json(name = "count")
    val count: Int?,

    @Json(name = "servings")
    val servings: Int?,

    @Json(name = "items")
    val items: List<ApiAddToShoppinglistItem>?,
)
