/*
 * Payload for a shopping list item tied to a list and a source recipe; Gson uses snake_case keys
 * for the list and recipe fields.
 */
package com.tornevia.android.recipebox.domain.model

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

data class InsertShoppingListItem(
    val id: Long,
    @SerializedName("list_id") val listId: Long,
    var name: String,
    var quantity: String,
    var unit: String,
    var description: String,
    var category: String,
    var checked:  Boolean,
    @SerializedName("recipe_id") val recipeId: Long,
    @SerializedName("recipe_name") val recipeName: String,
    val created: Date = Calendar.getInstance().time)
