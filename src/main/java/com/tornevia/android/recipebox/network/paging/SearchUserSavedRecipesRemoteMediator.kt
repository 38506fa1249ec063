/*
 * Loads a user's saved-recipe search results from the API one page at a time and caches them in
 * the Room database. Each load reads this search's stored remote key and picks a page from the
 * load type. It then writes the new key and the rows in one transaction. A refresh starts over at
 * page 1, and appends follow the stored next page until the server reports the end.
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
class SearchUserSavedRecipesRemoteMediator(
    private val uid: Long,
    private val text: String,
    private val apiClient: ApiClient,
    private val database: RecipeDatabase
): RemoteMediator<Int, SavedRecipe>() {

    private val dao = database.recipeDao()
    private val remoteKeysDao = database.remoteKeysDao()
    /**
     * The label is built from uid and text, so each search keeps its own remote-key row.
     */
    private val label = RemoteKeysLabel.getSearchUserSavedRecipesLabel(uid, text)

    override suspend fun load(loadType: LoadType, state: PagingState<Int, SavedRecipe>): MediatorResult {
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
                    // network call. For example, once page 3 comes back with isEnd true, the next
                    // append returns success at once.
                    if (remoteKey?.isEnd == true) return MediatorResult.Success(true)
                    remoteKey?.nextKey ?: return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                }
            }
            val result = apiClient.searchUserSavedRecipe(text, page)
            if (result.error != null) return MediatorResult.Error(result.error!!)
            val results = result.body?.list ?: emptyList()
            // The body and its paging data must be present here, or the null assertion throws and
            // the catch turns it into an error result.
            val paging = result.body?.paging!!
            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    // A refresh removes only this label's key before the new key is written.
                    // Saved-recipe rows are not cleared here.
                    remoteKeysDao.deleteRemoteKeysByLabel(label)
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
                dao.insertSavedRecipe(results)
            }
            // The server's isEnd flag decides whether Paging asks for more pages.
            MediatorResult.Success(endOfPaginationReached = paging.isEnd)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

}
