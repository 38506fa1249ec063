/*
 * Holds a shopping list item's six non-null fields; the amount property is read and written under
 * the JSON key quantity.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateShoppinglistItemBody (
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "quantity") val amount: String,
    @Json(name = "category") val category: String,
    @Json(name = "description") val description: String,
    @Json(name = "checked") val checked: Boolean,
)
