/*
 * Loads one topic's recipes from the API one page at a time and caches them in the Room database.
 * Each load reads the topic's stored remote key and picks a page from the load type. It then
 * writes the new key and the rows in one transaction. A refresh starts at page 1 and replaces both
 * the key and the topic's cached recipes.
 */
package com.tornevia.android.recipebox.network.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.tornevia.android.recipebox.data.RecipeDatabase
import com.tornevia.android.recipebox.data.model.RemoteKeys
import com.tornevia.android.recipebox.data.model.TopicRecipe
import com.tornevia.android.recipebox.domain.RemoteKeysLabel
import com.tornevia.android.recipebox.network.ApiClient

@OptIn(ExperimentalPagingApi::class)
class TopicRecipesRemoteMediator(
    private val topicId: Long,
    private val apiClient: ApiClient,
    private val database: RecipeDatabase
): RemoteMediator<Int, TopicRecipe>() {

    private val dao = database.topicDao()
    private val remoteKeysDao = database.remoteKeysDao()
    /**
     * The label is built from topicId, so each topic keeps its own remote-key row.
     */
    private val label = RemoteKeysLabel.getTopicRecipeLabel(topicId)

    override suspend fun load(loadType: LoadType, state: PagingState<Int, TopicRecipe>): MediatorResult {
        // This read sits outside the try block, so a failure here is thrown instead of being
        // returned as MediatorResult.Error.
        val remoteKey = remoteKeysDao.remoteKeysLabel(label)
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> return MediatorResult.Success(
                    endOfPaginationReached = true
                )
                LoadType.APPEND -> {
                    // A stored isEnd, a missing key or a null nextKey ends appending with no
                    // network call.
                    if (remoteKey?.isEnd == true) return MediatorResult.Success(true)
                    remoteKey?.nextKey ?: return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                }
            }
            val result = apiClient.getTopicRecipes(topicId, page)
            if (result.error != null) return MediatorResult.Error(result.error!!)
            val results = result.body?.list ?: emptyList()
            // The body and its paging data must be present here, or the null assertion throws and
            // the catch turns it into an error result.
            val paging = result.body?.paging!!
            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    remoteKeysDao.deleteRemoteKeysByLabel(label)
                    // The old rows are cleared in the same transaction as the insert, so a reader
                    // never sees the topic half cleared.
                    dao.clearTopicRecipes(topicId)
                }
                remoteKeysDao.insertAll(listOf(RemoteKeys(
                    label = label,
                    prevKey = paging.prevPage,
                    nextKey = paging.nextPage,
                    currentKey = paging.currentPage,
                    isEnd = paging.isEnd,
                    totals = paging.totals,
                    pageSize = paging.pageSize,
                    modified = System.currentTimeMillis()
                )))
                dao.insertTopicRecipes(results)
            }
            // The server's isEnd flag decides whether Paging asks for more pages.
            MediatorResult.Success(endOfPaginationReached = paging.isEnd)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

}
