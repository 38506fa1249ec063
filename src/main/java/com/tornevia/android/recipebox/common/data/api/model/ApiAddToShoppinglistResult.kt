/*
 * Models a shopping-list add result as an id, a name, and item sections split into valid and
 * invalid lists, all nullable.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAddToShoppinglistResult(
    @field:Json(name = "id") val id :Long?,
    @field:Json(name = "name") val name: String?,
    @field:Json(name = "valid") val valid: List<ApiAddToShoppinglistItemSection>?,
    @field:Json(name = "invalid" ) val invalid: List<ApiAddToShoppinglistItemSection>?
)
