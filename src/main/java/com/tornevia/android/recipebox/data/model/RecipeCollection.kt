/*
 * Room entity for the collections table; Gson maps recipe_count to recipeCount.
 */
package com.tornevia.android.recipebox.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

/**
 * When no created value is passed, it is taken at construction, so it records when that object was
 * built.
 */
@Entity(tableName = "collections")
data class RecipeCollection(
    @PrimaryKey
    val id: Long,
    val uid: Long,
    var name: String,
    val avatars: String,
    val created: Date = Calendar.getInstance().time,
    @SerializedName("recipe_count")
    var recipeCount: Int = 0
)
