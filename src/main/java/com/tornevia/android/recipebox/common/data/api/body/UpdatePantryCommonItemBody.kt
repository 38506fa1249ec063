/*
 * Five non-null values Moshi maps under matching JSON keys; quantity is a String here, unlike the
 * Double in UpdateMealPlanItemBody.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePantryCommonItemBody(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "quantity")
    val quantity: String,
    @Json(name = "unit")
    val unit: String,
    @Json(name = "category")
    val category: String
)
