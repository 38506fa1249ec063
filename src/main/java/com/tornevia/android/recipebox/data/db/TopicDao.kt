/*
 * Room access to topics and their recipes, backing paged topic screens. Topics are upserted and
 * paged newest first by topicCreated. Topic recipes are upserted and paged per topic through a
 * join. Several update queries change one flag or time per row, which causes the paging sources to
 * reload.
 */
package com.tornevia.android.recipebox.data.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.tornevia.android.recipebox.data.model.Topic
import com.tornevia.android.recipebox.data.model.TopicRecipe
import java.util.Date

@Dao
interface TopicDao {
    @Upsert
    suspend fun insertTopicRecipes(items: List<TopicRecipe>)

    /**
     * Sets the saved flag on one topic recipe row by its id.
     */
    @Query("UPDATE topic_recipes SET isSaved = :isSaved WHERE topicRecipeId = :id")
    suspend fun updateTopicRecipeSaveState(id: Long, isSaved: Boolean)

    @Upsert
    suspend fun insertTopics(items: List<Topic>)

    /**
     * Newer topicCreated comes first.
     */
    @Query("SELECT * FROM topics ORDER BY topicCreated DESC")
    fun getTopicsPaging(): PagingSource<Int, Topic>

    /**
     * Changing topicCreated moves the topic in getTopicsPaging's newest-first order.
     */
    @Query("UPDATE topics SET topicCreated = :time WHERE topicId = :id")
    suspend fun updateTopicCreated(id: Long, time: Date)

    /**
     * Stores a per-row loading flag, so it changes along with the data and the pager reloads.
     */
    @Query("UPDATE topic_recipes SET topicRecipeLoading = :isLoading WHERE topicRecipeId = :id")
    suspend fun updateTopicRecipeLoadingState(id: Long, isLoading: Boolean)

    @Query("select recipes.topicRecipeId, recipes.topicId, recipes.topicRecipeName, recipes.topicRecipeCoverPhoto, recipes.topicRecipeAuthor, recipes.topicRecipeCreated, recipes.topicRecipeStar, recipes.topicRecipeComments, recipes.topicRecipeDifficulty, recipes.topicRecipeLabels, recipes." +
            "topicRecipeDuration, recipes.topicRecipeType, recipes.topicRecipeBannerTitle, recipes.topicRecipeBannerShortDesc, recipes.topicRecipeBannerContent, recipes.topicRecipeBannerLink, recipes.topicRecipeEnergy, recipes.topicRecipeBannerCoverPhoto, recipes.isUserSavedRecipe, recipes.isSaved, recipes.topicRecipeLoading from topic_recipes recipes inner join topics collection on recipes.topicId = collection.topicId where collection.topicId = :topicId order by topicRecipeId")
    /**
     * The inner join returns only recipes whose topic row exists, ordered by topicRecipeId; after
     * clearTopics, the remaining topic recipes stop appearing here.
     */
    fun getTopicRecipesPaging(topicId: Long): PagingSource<Int, TopicRecipe>

    /**
     * Deletes one topic's recipes and keeps the topic row.
     */
    @Query("DELETE FROM topic_recipes WHERE topicId = :topicId")
    suspend fun clearTopicRecipes(topicId: Long)

    /**
     * Deletes all topics but no topic_recipes rows.
     */
    @Query("DELETE FROM topics")
    suspend fun clearTopics()
}
