package com.tornevia.android.recipebox.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * JSON keys are snake_case through SerializedName; isLoading has none, so Gson reads it only from
 * an isLoading key.
 */
data class TopicRecipe (
    val id: Long,
    @SerializedName("topic_id") val topicId: Long,
    @SerializedName("recipe_id") val recipeId: Long,
    val name: String,
    val avatar: String,
    @SerializedName("prep_time") var prepTime: Int = 0,
    @SerializedName("cook_time") var cookTime: Int = 0,
    @SerializedName("source_name") var sourceName: String,
    @SerializedName("is_owner") val isOwner: Boolean,
    @SerializedName("is_saved") var isSaved: Boolean,
    var isLoading: Boolean = false,
    val created: Date,
)
