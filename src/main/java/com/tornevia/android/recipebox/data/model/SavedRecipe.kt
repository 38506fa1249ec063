/*
 * Stores a saved recipe in saved_recipes; SerializedName maps snake_case JSON keys, and id is
 * caller-supplied.
 */
package com.tornevia.android.recipebox.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * prepTime, cookTime and energy default to zero, but created has no default and must always be
 * passed.
 */
@Entity(tableName = "saved_recipes")
data class SavedRecipe(
    @PrimaryKey
    val id: Long,
    val uid: Long,
    @SerializedName("recipe_id") val recipeId: Long,
    val name: String,
    val avatar: String,
    @SerializedName("prep_time") var prepTime: Int = 0,
    @SerializedName("cook_time") var cookTime: Int = 0,
    @SerializedName("source_name") var sourceName: String,
    @SerializedName("is_owner") val isOwner: Boolean,
    val energy: Double = 0.0,
    val created: Date
)
