/*
 * Room row pairing a uid with a recipeId; that pair is the key, so each pairing is stored once.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "saved_recipes",
    primaryKeys = ["uid", "recipeId"]
)
data class CachedSavedRecipe(
    val uid: Long,
    @ColumnInfo(index = true)
    val recipeId: Long,
    val created: String,
)
