/*
 * Describes a recipe linked to a topic. It is stored as a Room row in the topic_recipes table, and
 * its fields are filled from JSON through the snake_case names given to Gson.
 */
package com.tornevia.android.recipebox.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The row key is id, stored in the topicRecipeId column. Several columns use a topicRecipe prefix
 * instead of the property name, so queries must use those column names.
 */
@Entity(tableName = "topic_recipes")
data class TopicRecipe (
    @PrimaryKey
    @ColumnInfo(name = "topicRecipeId")
    val id: Long,
    @SerializedName("topic_id") val topicId: Long,
    @SerializedName("recipe_id") val recipeId: Long,
    @ColumnInfo(name = "topicRecipeName")
    val name: String,
    @ColumnInfo(name = "topicRecipeCoverPhoto")
    val avatar: String,
    @SerializedName("prep_time") var prepTime: Int = 0,
    @SerializedName("cook_time") var cookTime: Int = 0,
    @SerializedName("source_name") var sourceName: String,
    @SerializedName("is_owner") val isOwner: Boolean,
    @SerializedName("is_saved") var isSaved: Boolean,
    @ColumnInfo(name = "topicRecipeLoading")
    var isLoading: Boolean = false,
    @ColumnInfo(name = "topicRecipeCreated")
    val created: Date,
)
