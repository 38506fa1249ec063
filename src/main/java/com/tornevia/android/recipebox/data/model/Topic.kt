package com.tornevia.android.recipebox.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * recipeCount maps the JSON field recipe_count and defaults to zero.
 */
@Entity(tableName = "topics")
data class Topic(
    @PrimaryKey
    @ColumnInfo(name = "topicId")
    val id: Long,
    val name: String,
    val avatar: String,
    val description: String,
    @ColumnInfo(name = "topicCreated")
    val created: Date,
    @SerializedName("recipe_count") val recipeCount: Int = 0
)
