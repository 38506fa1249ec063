/*
 * Room access for topics and the topic_recipe links that tie recipes to a topic. Topics are listed
 * by name, and a topic's recipes are read by joining recipe with topic_recipe.
 */
package com.tornevia.android.recipebox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tornevia.android.recipebox.common.data.cache.model.CachedRecipe
import com.tornevia.android.recipebox.common.data.cache.model.CachedTopic
import com.tornevia.android.recipebox.common.data.cache.model.CachedTopicRecipe
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TopicDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTopics(items: List<CachedTopic>)

    @Query("SELECT * FROM topic ORDER BY name")
    abstract fun getTopics(): Flow<List<CachedTopic>>

    /**
     * This statement touches only the topic table; links are removed per topic by
     * deleteTopicRecipes.
     */
    @Query("DELETE FROM topic")
    abstract suspend fun clearTopics()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTopicRecipe(items: List<CachedTopicRecipe>)

    /**
     * Newest recipes first, ordered by recipe.created.
     */
    @Query("SELECT * FROM recipe INNER JOIN topic_recipe ON recipe.id = topic_recipe.recipeId WHERE topic_recipe.topicId = :topicId ORDER BY recipe.created DESC")
    abstract fun getTopicRecipes(topicId: Long): Flow<List<CachedRecipe>>

    @Query("DELETE FROM topic_recipe WHERE topicId = :topicId")
    abstract suspend fun deleteTopicRecipes(topicId: Long)
}
