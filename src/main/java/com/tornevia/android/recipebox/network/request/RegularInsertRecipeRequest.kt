/*
 * Carries recipes to add to a plan, serialized under the keys plan_id and recipes.
 */
package com.tornevia.android.recipebox.network.request

import com.google.gson.annotations.SerializedName
import com.tornevia.android.recipebox.domain.model.InsertRegularPlanRecipe

data class RegularInsertRecipeRequest(
    @SerializedName("plan_id")
    val planId: Long,
    val recipes: List<InsertRegularPlanRecipe>
)
