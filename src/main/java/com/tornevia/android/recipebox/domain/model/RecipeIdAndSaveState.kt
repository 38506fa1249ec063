/*
 * Pairs a recipe id with a saved flag, serialized by Gson as recipe_id and save_sate.
 */
package com.tornevia.android.recipebox.domain.model

import com.google.gson.annotations.SerializedName

data class RecipeIdAndSaveState(
    @SerializedName("recipe_id")
    val recipeId: Long,
    @SerializedName("save_sate")
    val saveSate: Boolean
)
