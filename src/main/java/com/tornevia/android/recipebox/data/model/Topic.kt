package com.tornevia.android.recipebox.data.model

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The recipe count comes from the JSON key recipe_count and defaults to 0.
 */
data class Topic(
    val id: Long,
    val name: String,
    val avatar: String,
    val description: String,
    val created: Date,
    @SerializedName("recipe_count") val recipeCount: Int = 0
)
