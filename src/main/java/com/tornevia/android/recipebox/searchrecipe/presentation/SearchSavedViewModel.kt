/*
 * Runs a paged search over saved recipes and lets the user mark a recipe as collected or not.
 * Every UI event enters through handleEvent; searches, retries and next-page requests all pass
 * through loadPage and onRequestItems. Those two methods share one Pagination object and one
 * running request job. Results and head/foot loading flags go out through listState, and errors go
 * out as one-shot Event values in actionState. The LiveData values are set directly inside
 * viewModelScope coroutines, which run on the main thread.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.usecases.RequestSearchSavedRecipes
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiRecipeCollectableMapper
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.searchrecipe.usecases.RequestCollectRecipe

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchSavedViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestSearch: RequestSearchSavedRecipes,
    private val requestCollect: RequestCollectRecipe,
    private val uiRecipeCollectableMapper: UiRecipeCollectableMapper
) : ViewModel() {
    /**
     * The list request now running. A new first-page request cancels it.
     */
    private var requestJob: Job? = null
    private val _actionState = MutableLiveData<SearchByNameActionState>()
    private val _listState = MutableLiveData<SearchByNameListState>()

    private val pagination = Pagination.build()
    /**
     * Starts empty, so the first non-blank search always passes the same-query check.
     */
    private var query = ""

    val actionState: LiveData<SearchByNameActionState> get() = _actionState
    val listState: LiveData<SearchByNameListState> get() = _listState
    /**
     * Ids of items whose collect request is still running. A second toggle of the same id is
     * ignored until the first one succeeds or fails.
     */
    private val actionIdList = mutableSetOf<Long>()

    val canLoadMore get() = pagination.canLoadMore

    /**
     * Both states are set here before any event arrives, so the later !! reads of their values are
     * never null.
     */
    init {
        _actionState.value = SearchByNameActionState()
        // init state
        _listState.value = SearchByNameListState()
    }

    fun handleEvent(event: SearchByNameEvent) {
        when (event) {
            is SearchByNameEvent.Search -> onSearch(event.query)
            is SearchByNameEvent.Retry -> onRetry()
            is SearchByNameEvent.RequestMoreItems -> loadNextPage()
            is SearchByNameEvent.CollectItem -> onCollectItem(event.itemId, event.collected)
        }
    }

    private fun onSearch(query: String) {
        // Blank text, or the query already shown, starts no request. Searching "soup" twice sends
        // only one request.
        if (query.isNullOrBlank() || query == this.query) return
        this.query = query
        loadPage(1)
    }

    private fun onRetry() {
        // Asks again for currentPage. loadNextPage raises it before requesting, so a failed page 3
        // is retried as page 3.
        loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        pagination.currentPage += 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // Only one list request runs at a time. A page-1 request that arrives while one is running
        // cancels it and starts a new request.
        if (pagination.isLoading) {
            if (page == 1) {
                // a request is already running; cancel it so the new query is requested
                requestJob?.cancel()
                pagination.isLoading = false
            } else {
                // A later-page request is dropped while any load is running, so repeated
                // scroll-end events can't stack up.
                return
            }
        }
        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true
        // continue or refresh
        val listFootLoading =
            _listState.value!!.listFootLoading
        // The first page shows the head spinner and keeps the current foot state. A later page
        // shows a loading foot instead.
        _listState.value = _listState.value!!.copy(
            listHeadLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) listFootLoading else
                UiFootLoading(loading = true)
        )
        requestJob = viewModelScope.launch {
            try {
                // The search runs on the io dispatcher. The code then resumes on the main thread,
                // where the LiveData values are written.
                val (recipes, resultPagination) = withContext(dispatchersProvider.io()) {
                    requestSearch(query, pagination.currentPage)
                }
                // Pagination is updated from the result before the isFirstPage check, so the
                // choice below uses the new state.
                pagination.update(resultPagination)
                // append items when not on the first page
                val uiRecipeList = recipes.map {
                    uiRecipeCollectableMapper.mapToView(it)
                }.let {
                    if (pagination.isFirstPage) it
                    else {
                        // A later page is added after the items already shown, while page 1
                        // replaces them.
                        _listState.value!!.items + it
                    }
                }
                // Reset loading
                _listState.value =
                    _listState.value!!.copy(
                        listHeadLoading = false,
                        listFootLoading = UiFootLoading(
                            empty = pagination.isEmpty,
                            end = pagination.isEnd
                        ),
                        items = uiRecipeList
                    )
                // This line clears isLoading only after success. onFailure clears it after an
                // error, and loadPage clears it before cancelling a running job.
                pagination.isLoading = false
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled request ends quietly and isn't reported as a
                // failure.
                throw e
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private fun onCollectItem(itemId: Long, collected: Boolean) {
        if (actionIdList.contains(itemId)) return
        actionIdList.add(itemId)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestCollect(itemId, collected)
                }
                // The id is released first, so the item can be toggled again even if it is no
                // longer in the list.
                actionIdList.remove(itemId)
                // update list
                _listState.value!!.items.toMutableList().let { list ->
                    val updatedIndex = list.indexOfFirst { it.id == itemId }
                    // A new search may have replaced the list while the request ran. If the item
                    // is gone, nothing is changed.
                    if (updatedIndex >= 0) {
                        list[updatedIndex] =
                            list[updatedIndex].copy(collected = collected)
                        _listState.value = _listState.value!!.copy(items = list)
                    }
                }
            } catch (e: Exception) {
                actionIdList.remove(itemId)
                // The item's collected flag stays as it was, and the error goes to actionState as
                // a one-shot event.
                _actionState.value = _actionState.value!!.copy(failure = Event(e))
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        // Marks the failure and clears isLoading, so a retry or a new search can start. The foot
        // then shows the failure state in place of a spinner.
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            listHeadLoading = false,
            listFootLoading = UiFootLoading(
                failure = true
            )
        )
        _actionState.value = _actionState.value!!.copy(failure = Event(failure))
    }


}
