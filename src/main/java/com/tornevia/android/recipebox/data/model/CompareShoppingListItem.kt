/*
 * Carries a shopping-list entry tagged with the recipe it came from, parsed from JSON by Gson.
 */
package com.tornevia.android.recipebox.data.model

import com.google.gson.annotations.SerializedName

/**
 * quantity and unit are plain strings, so amounts stay as text rather than numbers.
 */
data class CompareShoppingListItem(
        val id: Long,
        val name: String,
        var quantity: String,
        var unit: String,
        var checked: Boolean,
        var notes: String = "",
        @SerializedName("recipe_id") val recipeId: Long,
        @SerializedName("recipe_name") val recipeName: String
)
