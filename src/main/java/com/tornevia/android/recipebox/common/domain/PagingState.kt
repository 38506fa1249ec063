/*
 * Tracks one paged list's position and load status and is mutated in place. Callers call loadPage
 * before a request, then success or error with the server's pagination. The properties read
 * through to the wrapped Pagination or to the current LoadingState.
 */
package com.tornevia.android.recipebox.common.domain

import androidx.compose.runtime.Stable
import com.tornevia.android.recipebox.common.domain.model.pagination.Pagination

@Stable
data class PagingState(
    private var paging: Pagination = Pagination.build(),
    private var _loadingState: LoadingState = LoadingState.NotYet
) {

    /**
     * This is false while Loading or after an Error, so a failed page must be retried explicitly
     * rather than through load-more.
     */
    val canLoadMore: Boolean
        get() = paging.canLoadMore &&
                (_loadingState is LoadingState.Success || _loadingState == LoadingState.NotYet)


    val isFirstPage: Boolean
        get() = paging.isStart

    val isEndPage: Boolean
        get() = paging.isEnd

    val loadingState: LoadingState
        get() = _loadingState

    val currentPage: Int
        get() = paging.currentPage

    val currentItemSize: Int
        get() = paging.currentItemSize

    val isLoading: Boolean
        get() = _loadingState is LoadingState.Loading

    val isError: Boolean
        get() = _loadingState is LoadingState.Error

    val totals: Int
        get() = paging.totals

    fun loadPage(page: Int) {
        // For page 1, refresh is called on the pagination before currentPage is set, so a refresh
        // starts from a reset state.
        if (page == 1) {
            paging.refresh()
        }
        paging.currentPage = page
        _loadingState = LoadingState.Loading
    }

    fun success(newPaging: Pagination) {
        paging.update(newPaging)
        _loadingState = LoadingState.Success(isEmpty = newPaging.isEmpty, isEnd = newPaging.isEnd)
    }

    fun error(e: Throwable, newPaging: Pagination? = null) {
        if (newPaging != null) {
            paging.update(newPaging)
        }
        _loadingState = LoadingState.fromError(e)
    }
}
