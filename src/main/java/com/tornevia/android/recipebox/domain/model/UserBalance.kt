/*
 * Carries one user's balance counts per feature, with Gson mapping the snake_case JSON keys onto
 * the camelCase fields.
 */
package com.tornevia.android.recipebox.domain.model

import com.google.gson.annotations.SerializedName

data class UserBalance(
    val uid: Long,
    @SerializedName("recipe_balance") val recipeBalance: Int,
    @SerializedName("shopping_list_balance") val shoppingListBalance: Int,
    @SerializedName("regular_plan_balance") val regularPlanBalance: Int,
    @SerializedName("collection_balance") val collectionBalance: Int,
)
