/*
 * Payload linking a recipe to a regular plan under a tag and date.
 */
package com.tornevia.android.recipebox.domain.model

import com.google.gson.annotations.SerializedName

data class InsertRegularPlanRecipe (
    @SerializedName("recipe_id") val recipeId: Long,
    var tag: String,
    @SerializedName("date_at") val dateAt: Int
)
