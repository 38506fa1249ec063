/*
 * Caches one user's saved recipes in Room page by page for a Paging 3 stream, fetching each page
 * from the API. load reads the RemoteKeys row stored under a label built from uid to pick the next
 * page, then stores the response's paging metadata and recipes together in one transaction.
 * Because the label and the clearing both depend on uid, one user's keys and cached recipes are
 * kept apart from another's. Prepend requests are never made.
 */
package com.tornevia.android.recipebox.network.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.tornevia.android.recipebox.data.RecipeDatabase
import com.tornevia.android.recipebox.data.model.RemoteKeys
import com.tornevia.android.recipebox.data.model.SavedRecipe
import com.tornevia.android.recipebox.domain.RemoteKeysLabel
import com.tornevia.android.recipebox.network.ApiClient

@OptIn(ExperimentalPagingApi::class)
class SavedRecipesRemoteMediator(
    val uid: Long,
    private val apiClient: ApiClient,
    private val database: RecipeDatabase
) : RemoteMediator<Int, SavedRecipe>() {
    private val dao = database.recipeDao()
    private val remoteKeysDao = database.remoteKeysDao()
    /**
     * Built from uid, so each user's paging position is stored under its own key row.
     */
    private val label = RemoteKeysLabel.getSavedRecipeLabel(uid)

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, SavedRecipe>
    ): MediatorResult {
        // Must be read first, since APPEND takes its page number from the nextKey stored by the
        // last successful load.
        val remoteKeys = remoteKeysDao.remoteKeysLabel(label)
        val loadKey = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                if (remoteKeys?.isEnd == true) {
                    return MediatorResult.Success(true)
                } else {
                    // For example, a stored nextKey of 2 fetches page 2. With no key row yet, or a
                    // null nextKey, paging ends.
                    remoteKeys?.nextKey ?: return MediatorResult.Success(true)
                }
            }
        }

        return try {
            val resp = apiClient.getUserSavedRecipes(loadKey, state.config.pageSize)
            if (resp.error != null) {
                // An API-reported error returns a failure and leaves the cached rows unchanged.
                return MediatorResult.Error(resp.error!!)
            }
            val recipes = resp.body.list ?: emptyList()
            val paging = resp.body.paging
            val isEnd = paging.isEnd
            database.withTransaction {
                // Stored keys and saved recipes are only cleared on a full refresh
                if (loadType == LoadType.REFRESH) {
                    remoteKeysDao.deleteRemoteKeysByLabel(label)
                    // Only this uid's saved recipes are removed.
                    dao.clearSavedRecipes(uid)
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
                dao.insertSavedRecipe(recipes)
            }
            // The server's isEnd flag decides whether Paging keeps requesting appends.
            MediatorResult.Success(endOfPaginationReached = isEnd)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
