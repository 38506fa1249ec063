/*
 * Holds one shopping list item to be sent as JSON, with snake_case keys for the recipe fields.
 */
package com.tornevia.android.recipebox.common.data.api.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The annotation makes Moshi use NewShoppinglistItemJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class NewShoppinglistItem(
    @Json(name = "name")
    val name: String,
    @Json(name = "quantity")
    val quantity: String,
    @Json(name = "unit")
    val unit: String,
    @Json(name = "category")
    val category: String,
    @Json(name = "recipe_id")
    val recipeId: Long,
    @Json(name = "recipe_name")
    val recipeName: String
)
