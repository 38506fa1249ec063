package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "saved_recipes"
)
/**
 * recipeId is indexed so lookups of saved rows by recipe avoid a full table scan.
 */
data class CachedSavedRecipe(
    @PrimaryKey val uid: Long,
    @ColumnInfo(index = true)
    val recipeId: Long,
    val created: String,
)
