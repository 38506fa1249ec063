/*
 * Room join row linking topics to recipes; the pair is the key, and each column is indexed.
 */
package com.tornevia.android.recipebox.common.data.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "topic_recipe",
    primaryKeys = ["topicId","recipeId"]
)
data class CachedTopicRecipe(
    @ColumnInfo(index = true) val topicId: Long,
    @ColumnInfo(index = true) val recipeId: Long,
)
