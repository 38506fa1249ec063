/*
 * Holds one recipe-to-date week entry; Gson writes recipeId and dateAt as snake_case keys.
 */
package com.tornevia.android.recipebox.domain.model

import com.google.gson.annotations.SerializedName

data class InsertWeekItem(
    @SerializedName("recipe_id")
    val recipeId: Long,
    val tag: String,
    @SerializedName("date_at")
    val dateAt: String
)
