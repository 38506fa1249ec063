/*
 * Loads food search results for one fixed query from ApiClient, page by page, as a Paging 3 source
 * whose keys are page numbers starting at 1. Pages only move forward; the response's paging info
 * gives the next key, and API errors or exceptions become LoadResult.Error.
 */
package com.tornevia.android.recipebox.network.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.tornevia.android.recipebox.data.model.Food
import com.tornevia.android.recipebox.network.ApiClient
import com.tornevia.android.recipebox.network.response.GetSearchFoodResponse

class SearchFoodPagingSource(
    private val query: String,
    private val apiClient: ApiClient
) : PagingSource<Int, Food>() {

    override fun getRefreshKey(state: PagingState<Int, Food>): Int? {
        // Since load always sets prevKey to null, this falls back to nextKey minus one: a page
        // with nextKey 3 refreshes from page 2.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Food> {
        return try {
            // The first load has no key, so it requests page 1.
            val nextPage = params.key ?: 1
            val apiResponse = apiClient.searchFood(query, nextPage)
            return when {
                apiResponse.error != null -> LoadResult.Error(apiResponse.error)
                else -> {
                    with(apiResponse.body as GetSearchFoodResponse) {
                        // A null nextKey once isEnd is set stops further appends.
                        LoadResult.Page(
                            data = list ?: emptyList(),
                            prevKey = null,
                            nextKey = if (paging.isEnd) null else paging.nextPage
                        )
                    }
                }
            }
        } catch(e: Exception) {
            LoadResult.Error(e)
        }
    }
}
