/*
 * Request body carrying a custom food's identifiers, cover, name, integer price, remark, tags and
 * meal-plan date and tag, under snake_case JSON keys such as "store_id". No property has a
 * default, so every field must be supplied.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertCustomFoodBody(
    @Json(name = "id") val id: Long,
    @Json(name = "store_id") val storeId: Long,
    @Json(name = "cover") val cover: String,
    @Json(name = "name") val name: String,
    @Json(name = "price") val price: Int,
    @Json(name = "remark") val remark: String,
    @Json(name = "tags") val tags: String,
    @Json(name = "meal_plan_date") val mealPlanDate: String,
    @Json(name = "meal_plan_tag") val mealPlanTag: String
)
