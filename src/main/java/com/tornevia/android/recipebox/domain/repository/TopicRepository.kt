/*
 * Builds paged flows of home topics and of one topic's recipes. Each flow reads from a database
 * query, and a remote mediator fills the database from the API. Topic recipe rows are mapped into
 * UIRecipe values. Saving a topic recipe calls the API, clears the loading flag in the database,
 * then stores the save state the server returned if the call succeeded.
 */
package com.tornevia.android.recipebox.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map

import com.tornevia.android.recipebox.Constants
import com.tornevia.android.recipebox.data.RecipeDatabase
import com.tornevia.android.recipebox.domain.model.UIRecipe
import com.tornevia.android.recipebox.network.ApiClient
import com.tornevia.android.recipebox.network.paging.HomeTopicsRemoteMediator
import com.tornevia.android.recipebox.network.paging.TopicRecipesRemoteMediator

import kotlinx.coroutines.flow.map

class TopicRepository(
    private val database: RecipeDatabase,
    private val apiClient: ApiClient
) {

    private val topicDao by lazy { database.topicDao() }
    /**
     * Both pagers share this config, and with placeholders off, pages hold only loaded items.
     */
    private val pageConfig = PagingConfig(pageSize = Constants.PAGE_SIZE, prefetchDistance = Constants.PREFETCH_DISTANCE, enablePlaceholders = false)

    fun getHomeTopics() = Pager(
        config = pageConfig, remoteMediator = HomeTopicsRemoteMediator(apiClient, database)
    ) {
        // Paging calls this factory again after each invalidation, such as a mediator write, so it
        // returns a new source.
        topicDao.getTopicsPaging()
    }.flow

    suspend fun getTopicInfo(id: Long) = apiClient.getTopicInfo(id)

    fun getTopicRecipes(topicId: Long) = Pager(
        config = pageConfig, remoteMediator = TopicRecipesRemoteMediator(topicId, apiClient, database)
    ) {
        topicDao.getTopicRecipesPaging(topicId)
    }.flow.map {
        it.map {
            // The first positional argument is the row's own id, which is separate from recipeId.
            UIRecipe(
                it.id,
                id = it.recipeId,
                name = it.name,
                avatar = it.avatar,
                sourceName = it.sourceName,
                prepTime = it.prepTime,
                cookTime = it.cookTime,
                isOwner = it.isOwner,
                isSaved = it.isSaved,
                isLoading = it.isLoading
            )
        }
    }

    suspend fun saveRecipe(recipeId: Long, saveSate: Boolean) = apiClient.saveRecipe(recipeId, saveSate)

    suspend fun saveTopicRecipe(
        topicId: Long,
        recipeId: Long,
        saveSate: Boolean
    ) = saveRecipe(recipeId, saveSate)
        .also {
            // This runs whether or not the call succeeded, so a failed save still clears the
            // loading flag.
            topicDao.updateTopicRecipeLoadingState(topicId, false)
        }
        .also {
            if (it.success) {
                // The value stored is the server's reported state, not the requested saveSate.
                val saveState = it.body!!.saveSate
                topicDao.updateTopicRecipeSaveState(
                    topicId, saveState
                )
            }
        }
}
