package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The items a plan-to-add request would put on a shopping list: valid ones grouped by recipe, the
 * rest flat. Every field is nullable.
 */
@JsonClass(generateAdapter = true)
data class ApiPendingShoppinglistItemsResult(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "valid") val valid: List<ApiPendingShoppinglistItemSection>?,
    @Json(name = "invalid") val invalid: List<ApiPendingShoppinglistItem>?,
)
