/*
 * Keeps a Room cache of recipe search results for one search text in step with ApiClient, one page
 * per load. A refresh clears that text's stored keys and the recipes, then writes page 1. Each
 * fetched page is saved as a RemoteKeys row holding the response's paging info, together with its
 * recipes, in one transaction. Appends read nextKey and isEnd from that stored row, and prepends
 * never fetch anything.
 */
package com.tornevia.android.recipebox.network.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.tornevia.android.recipebox.data.RecipeDatabase
import com.tornevia.android.recipebox.data.model.Recipe
import com.tornevia.android.recipebox.data.model.RemoteKeys
import com.tornevia.android.recipebox.domain.RemoteKeysLabel
import com.tornevia.android.recipebox.network.ApiClient

@ExperimentalPagingApi
class SearchRecipesRemoteMediator(
    private val text: String,
    private val apiClient: ApiClient,
    private val database: RecipeDatabase
) : RemoteMediator<Int, Recipe>() {
    val dao = database.recipeDao()
    val remoteKeysDao = database.remoteKeysDao()
    /**
     * This label scopes the RemoteKeys rows to this search text, so each search keeps its own
     * paging position.
     */
    val label = RemoteKeysLabel.getSearchRecipesLabel(text)

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Recipe>): MediatorResult {
        // The stored keys are read on every load, outside the error handling below
        val remoteKeys = remoteKeysDao.remoteKeysLabel(label)
        return try {
            val currentPage = when (loadType) {
                // A refresh always restarts the remote search at page 1.
                LoadType.REFRESH -> 1
                // Results only grow forward, so prepend reports the end straight away.
                LoadType.PREPEND -> return MediatorResult.Success(true)
                LoadType.APPEND -> {
                    if (remoteKeys != null && remoteKeys.isEnd) {
                        return MediatorResult.Success(true)
                    }
                    // With no stored row, as before the first refresh, there is no next page, so
                    // append also reports the end.
                    remoteKeys?.nextKey ?: return MediatorResult.Success(true)
                }
            }
            val apiResponse = apiClient.searchRecipe(text, currentPage)
            when {
                apiResponse.error != null -> MediatorResult.Error(apiResponse.error)
                else -> {
                    val apiRequestResult = apiResponse.body
                    val recipes = apiRequestResult.list ?: emptyList()
                    val paging = apiRequestResult.paging
                    val endOfPaginationReached = paging.isEnd
                    // The delete and the inserts commit together, so the keys row and the recipes
                    // it describes are never out of step.
                    database.withTransaction {
                        if (loadType == LoadType.REFRESH) {
                            remoteKeysDao.deleteRemoteKeysByLabel(label)
                            dao.clearRecipes()
                        }

                        val remoteKeys = RemoteKeys(
                            label = label,
                            prevKey = paging.prevPage,
                            nextKey = paging.nextPage,
                            currentKey = paging.currentPage,
                            isEnd = paging.isEnd,
                            totals = paging.totals,
                            pageSize = paging.pageSize,
                            modified = System.currentTimeMillis()
                        )
                        remoteKeysDao.insertAll(listOf(remoteKeys))
                        dao.insertRecipes(recipes)
                    }
                    // The end flag comes from the response, so Paging stops asking for appends
                    // once isEnd is true.
                    MediatorResult.Success(endOfPaginationReached)
                }
            }
        } catch (e: Exception) {
            // Exceptions from the network call or from the database writes are returned as an
            // error result, not thrown.
            MediatorResult.Error(e)
        }
    }
}
