/*
 * Feeds a Paging 3 stream of Topic rows by fetching home pages from the API and caching them in
 * Room, which the paging source then reads. load looks up the stored RemoteKeys row for the home
 * label to choose the page to request, then writes the response's paging metadata and its topics
 * in one transaction so the key row and cached topics stay in step. Prepend is never fetched, and
 * appends stop once the stored keys mark the end.
 */
package com.tornevia.android.recipebox.network.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.tornevia.android.recipebox.data.RecipeDatabase
import com.tornevia.android.recipebox.data.model.RemoteKeys
import com.tornevia.android.recipebox.data.model.Topic
import com.tornevia.android.recipebox.domain.RemoteKeysLabel
import com.tornevia.android.recipebox.network.ApiClient

@OptIn(ExperimentalPagingApi::class)
class HomeTopicsRemoteMediator(
    private val apiClient: ApiClient,
    private val database: RecipeDatabase
) : RemoteMediator<Int, Topic>() {
    private val dao = database.topicDao()
    private val remoteKeysDao = database.remoteKeysDao()
    private val label = RemoteKeysLabel.getHomeTopicsLabel()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Topic>
    ): MediatorResult {
        // Read before choosing the page, because APPEND continues from the nextKey saved by the
        // previous load.
        val remoteKeys = remoteKeysDao.remoteKeysLabel(label)
        val loadKey = when (loadType) {
            // Refresh always restarts from page 1 and ignores the scroll position.
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                if (remoteKeys?.isEnd == true) {
                    return MediatorResult.Success(true)
                } else {
                    // A stored nextKey of 3 requests page 3. A missing key row or a null nextKey
                    // ends paging instead of making a request.
                    remoteKeys?.nextKey ?: return MediatorResult.Success(true)
                }
            }
        }

        return try {
            val resp = apiClient.getHome(loadKey, state.config.pageSize)
            if (resp.error != null) {
                // An error reported by the API fails the load before anything in the database is
                // touched.
                return MediatorResult.Error(resp.error!!)
            }
            // A null list is stored as an empty page, so the key row is still written.
            val topics = resp.body.list ?: emptyList()
            val paging = resp.body.paging
            val isEnd = paging.isEnd
            database.withTransaction {
                // Stored keys and topics are only cleared on a full refresh
                if (loadType == LoadType.REFRESH) {
                    remoteKeysDao.deleteRemoteKeysByLabel(label)
                    dao.clearTopics()
                }
                val newKey = RemoteKeys(
                    label,
                    paging.prevPage,
                    paging.nextPage,
                    paging.currentPage,
                    paging.isEnd,
                    paging.totals,
                    paging.pageSize,
                    System.currentTimeMillis()
                )
                remoteKeysDao.insertAll(listOf(newKey))
                dao.insertTopics(topics)
            }
            // The end flag from this response tells Paging whether to ask for more pages.
            MediatorResult.Success(endOfPaginationReached = isEnd)
        } catch (e: Exception) {
            // Exceptions thrown by the request or the transaction become a retryable Error result.
            MediatorResult.Error(e)
        }
    }
}
