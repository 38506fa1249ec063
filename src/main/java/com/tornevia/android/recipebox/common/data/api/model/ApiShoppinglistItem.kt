/*
 * Holds one shopping list item as read from JSON. All ten fields are nullable, so absent keys
 * leave nulls; the "quantity_unit" key is read into amount, and created stays an unparsed string.
 */
package com.tornevia.android.recipebox.common.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiShoppinglistItem(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "list_id")
    val listId: Long?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "quantity_unit")
    val amount: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "category")
    val category: String?,
    @Json(name = "checked")
    val checked: Boolean?,
    @Json(name = "recipe_id")
    val recipeId: Long?,
    @Json(name = "recipe_name")
    val recipeName: String?,
    @Json(name = "created")
    val created: String?,
)
