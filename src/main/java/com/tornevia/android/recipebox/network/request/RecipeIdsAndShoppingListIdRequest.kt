/*
 * Pairs recipe ids with a shopping list id; Gson writes them as recipe_ids and list_id.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName

data class RecipeIdsAndShoppingListIdRequest(
    @SerializedName("recipe_ids")
    val recipeIds: List<Long>,
    @SerializedName("list_id")
    val shoppingListId: Long
)
