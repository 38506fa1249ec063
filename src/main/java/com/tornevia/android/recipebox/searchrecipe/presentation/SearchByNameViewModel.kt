/*
 * Turns search, retry, paging and collect events into calls to the search and collect use cases,
 * and publishes the results through two LiveData states. Search, retry and paging all go through
 * loadPage, which shares one Pagination object and one request job. onRequestItems then runs the
 * fetch on the IO dispatcher and replaces or appends the list. A failure marks the footer and
 * wraps the exception in an Event on the action state.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiRecipeCollectableMapper
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.searchrecipe.usecases.RequestCollectRecipe
import com.tornevia.android.recipebox.searchrecipe.usecases.RequestSearchRecipesByName

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchByNameViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    internal val requestSearch: RequestSearchRecipesByName,
    internal val requestCollect: RequestCollectRecipe,
    private val uiRecipeCollectableMapper: UiRecipeCollectableMapper
) : ViewModel() {

    /**
     * Holds the running search coroutine so that a new page-1 search can cancel it; collect
     * coroutines are not stored here.
     */
    private var requestJob: Job? = null

    private val _actionState = MutableLiveData<SearchByNameActionState>()
    val actionState: LiveData<SearchByNameActionState> get() = _actionState

    private val _listState = MutableLiveData<SearchByNameListState>()
    val listState: LiveData<SearchByNameListState> get() = _listState

    /**
     * Its isLoading flag is what stops a second fetch from starting while one is running.
     */
    internal val pagination = Pagination.build()
    val canLoadMore get() = pagination.canLoadMore
    /**
     * Starts empty, and blank queries are rejected, so the first real search always differs from
     * it.
     */
    internal var query = ""
    /**
     * Ids with a collect request in flight; a second tap on the same id is ignored until the first
     * request finishes or fails.
     */
    private val actionIdList = mutableSetOf<Long>()

    /**
     * Both states are set here so that the later !! reads never see null.
     */
    init {
        _actionState.value = SearchByNameActionState()
        _listState.value = SearchByNameListState()
    }

    fun handleEvent(event: SearchByNameEvent) {
        when (event) {
            is SearchByNameEvent.Search -> onSearch(event.query)
            SearchByNameEvent.Retry -> onRetry()
            SearchByNameEvent.RequestMoreItems -> loadNextPage()
            is SearchByNameEvent.CollectItem -> onCollectItem(event.itemId, event.collected)
        }
    }

    private fun onSearch(query: String) {
        // Repeating a query does not refetch: searching "soup" twice loads page 1 only once.
        if (query.isBlank() || query == this.query) return
        this.query = query
        loadPage(1)
    }

    private fun onRetry() {
        // Reloads the page that failed; when that page is 1, the search restarts from a refreshed
        // state.
        loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        pagination.currentPage += 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // At most one request runs at a time. A page-1 request made while another is in flight
        // replaces it, and any other page request returns without fetching.
        if (pagination.isLoading) {
            if (page != 1)
                return
        }
        if (page == 1) {
            requestJob?.cancel()
            // Clearing the flag is required, because onRequestItems returns early while isLoading
            // is true, which would leave the cancelled search unreplaced.
            pagination.isLoading = false
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true

        // The first page shows the head spinner and keeps the old footer; later pages show a
        // footer spinner instead.
        val groupLoading = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            listHeadLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) groupLoading
            else UiFootLoading(loading = true)
        )
        requestJob = viewModelScope.launch {
            try {
                val (items, pg) = withContext(dispatchersProvider.io()) {
                    requestSearch(name = query, page = pagination.currentPage)
                }
                pagination.update(pg)
                // Page 1 replaces the list and later pages append to it, so 20 shown items plus a
                // page of 20 gives 40.
                val lastItemIds = if (pagination.isFirstPage) listOf()
                else _listState.value!!.items
                val mappedItems = items.map(uiRecipeCollectableMapper::mapToView)
                _listState.value = _listState.value!!.copy(
                    listHeadLoading = false,
                    items = lastItemIds + mappedItems,
                    listFootLoading = UiFootLoading(
                        empty = pagination.isEmpty,
                        end = pagination.isEnd
                    )
                )

                // Cleared only on success; the failure path clears it in onFailure.
                pagination.isLoading = false
            } catch (cancelled: CancellationException) {
                // Rethrown so that a search replaced by a newer one is not reported as a failure.
                throw cancelled
            } catch (failure: Exception) {
                onFailure(failure)
            }
        }
    }

    private fun onCollectItem(itemId: Long, collected: Boolean) {
        if (itemId in actionIdList) return
        actionIdList.add(itemId)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestCollect(recipeId = itemId, collected = collected)
                }
                actionIdList.remove(itemId)
                val newItems = _listState.value!!.items.toMutableList()
                val index = newItems.indexOfFirst { it.id == itemId }
                // The item may be gone if a new search replaced the list during the request; the
                // list is then left unchanged.
                if (index >= 0) {
                    newItems[index] = newItems[index].copy(collected = collected)
                    _listState.value = _listState.value!!.copy(items = newItems)
                }
            } catch (e: Exception) {
                actionIdList.remove(itemId)
                _actionState.value = _actionState.value!!.copy(failure = Event(e))
            }
        }
    }

    /**
     * Stops both spinners, shows the failure in the footer and frees isLoading so that retry can
     * fetch again.
     */
    private fun onFailure(failure: Throwable) {
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            listHeadLoading = false,
            listFootLoading = UiFootLoading(failure = true)
        )
        _actionState.value = _actionState.value!!.copy(
            failure = Event(failure)
        )
    }
}
