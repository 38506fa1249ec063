/*
 * Declares operations for topics and the recipes under each topic, pairing paged suspend requests
 * with store calls and Flow getters.
 */
package com.tornevia.android.recipebox.common.domain.repositories

import com.tornevia.android.recipebox.common.domain.model.PaginatedTopic
import com.tornevia.android.recipebox.common.domain.model.Topic
import com.tornevia.android.recipebox.common.domain.model.recipe.PaginatedRecipe
import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import kotlinx.coroutines.flow.Flow

interface TopicRepository {
    suspend fun requestGetTopics(page : Int, limit : Int) : PaginatedTopic
    fun getTopics(): Flow<List<Topic>>
    suspend fun storeTopics(items : List<Topic>, needReset: Boolean)
    suspend fun requestTopicRecipes(id : Long, page : Int, limit : Int) : PaginatedRecipe
    /**
     * Takes the same kind of topic id that getTopicRecipes takes, plus a needReset flag as
     * storeTopics does.
     */
    suspend fun storeTopicRecipes(topicId: Long, items : List<Recipe>, needReset : Boolean)
    fun getTopicRecipes(id: Long): Flow<List<Recipe>>
}
