/*
 * Holds one recipe inside a collection, stored as a Room row and parsed from snake_case JSON keys
 * through Gson.
 */
package com.tornevia.android.recipebox.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

/**
 * Rows are keyed by id; prepTime and cookTime default to 0, and created defaults to the current
 * time when the constructor fills it in.
 */
@Entity(tableName = "collection_recipes")
data class CollectionRecipe(
        @PrimaryKey
        val id: Long,
        @SerializedName("collection_id") val collectionId: Long,
        @SerializedName("recipe_id") val recipeId: Long,
        val name: String,
        val avatar: String,
        @SerializedName("prep_time") var prepTime: Int = 0,
        @SerializedName("cook_time") var cookTime: Int = 0,
        @SerializedName("source_name") var sourceName: String,
        val created: Date = Calendar.getInstance().time
)
