/*
 * Drives the topic square screen from two sources: a paged request that updates pagination,
 * loading flags and totals, and a topics flow that supplies the list items. UI events map to
 * refresh (page 1), retry (current page) or next page. A shared Pagination object tracks the page,
 * loading and failure flags, and its isLoading flag lets only one request run at a time. Request
 * failures go to the list state, and flow failures go to the action state.
 */
package com.tornevia.android.recipebox.topicsquare.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.model.Topic
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.topicsquare.usecases.GetTopics
import com.tornevia.android.recipebox.topicsquare.usecases.RequestGetTopics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

@HiltViewModel
class TopicSquareViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getTopics: GetTopics,
    private val requestGetTopics: RequestGetTopics,
) : ViewModel() {
    private val _actionState = MutableLiveData<TopicSquareActionState>()
    val actionState: LiveData<TopicSquareActionState> get() = _actionState

    private val _listState = MutableLiveData<TopicSquareListState>()
    val listState: LiveData<TopicSquareListState> get() = _listState

    private val pagination = Pagination.build()
    private var requestJob: Job? = null

    init {
        _actionState.value = TopicSquareActionState()
        _listState.value = TopicSquareListState()
        // Both states are set first because loadPage and onRequestItems read _listState.value with
        // !!, which would throw on null.
        loadPage(1)
        subscribeToTopics()
    }

    fun handleEvent(event: TopicSquareEvent) {
        when (event) {
            is TopicSquareEvent.Retry -> onRetry()
            is TopicSquareEvent.Refresh -> onRefresh()
            is TopicSquareEvent.RequestMoreItems -> loadNextPage()
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun onRetry() {
        loadPage(pagination.currentPage)
    }

    val canLoadMore: Boolean get() = pagination.canLoadMore

    private fun subscribeToTopics() {
        viewModelScope.launch {
            // Flow errors go to the action state rather than the list, so they leave the
            // pagination flags unchanged.
            getTopics()
                .catch { onCachedFailure(it) }
                .collect { onNewTopics(it) }
        }
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) {
            return
        }
        // The page is advanced before loading, so with currentPage 2 the request asks for page 3.
        pagination.currentPage++
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // if request is already running - ignore new request
        if (pagination.isLoading) {
            // A refresh that arrives while a request is running is dropped, but the head spinner
            // is cleared so it does not stay visible.
            if (page == 1) {
                _listState.value =
                    _listState.value!!.copy(listHeadLoading = false)
            }
            return
        }

        // Page 1 resets pagination through refresh(). Other pages set currentPage directly, which
        // lets retry repeat the same page.
        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) {
            return
        }
        pagination.isLoading = true
        // The head spinner shows only for the first page. Later pages show the foot spinner, and
        // the first page keeps the earlier foot state.
        _listState.value = _listState.value!!.copy(
            listHeadLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) _listState.value!!.listFootLoading else UiFootLoading(
                loading = true
            )
        )
        viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher and only its pagination is used here. The
                // items reach the list through the topics flow.
                val (_, newPagination) = withContext(dispatchersProvider.io()) {
                    requestGetTopics(pagination.currentPage)
                }
                pagination.update(newPagination)
                _listState.value = _listState.value!!.copy(
                    listHeadLoading = false,
                    listFootLoading = UiFootLoading(
                        empty = pagination.isEmpty,
                        end = pagination.isEnd
                    ),
                    totals = newPagination.totals
                )
                // Cleared here only on success. On an exception, onFailure clears it, so a failed
                // request does not block the next one.
                pagination.isLoading = false
            } catch (failure: Exception) {
                onFailure(failure)
            }
        }
    }

    private fun onNewTopics(items: List<Topic>) {
        _listState.value = _listState.value!!.copy(items = items)
    }

    private fun onFailure(failure: Throwable) {
        pagination.isLoading = false
        // A request failure marks pagination as failed, shows a failure footer and keeps the error
        // in the list state.
        pagination.isFailure = true
        _listState.value = _listState.value!!.copy(
            listHeadLoading = false,
            listFootLoading = UiFootLoading(failure = true),
            failure = Event(failure)
        )
    }

    private fun onCachedFailure(failure: Throwable) {
        _actionState.value = _actionState.value!!.copy(failure = Event(failure))
    }
}
