/*
 * Drives a paged food search screen. handleEvent turns each event into a page number. loadPage and
 * onRequestItems use the shared Pagination flags to keep requests from overlapping. A coroutine
 * fetches the page on the IO dispatcher, then publishes list state back on the main-thread scope.
 * Page 1 results replace the list, later pages are appended, and failures set a footer flag and
 * post an Event on the action state.
 */
package com.tornevia.android.recipebox.searchfood.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.usecases.RequestSearchFoods
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiFoodMapper
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchFoodViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestSearchFoods: RequestSearchFoods,
    private val uiFoodMapper: UiFoodMapper,
) : ViewModel() {

    private val _actionState: MutableLiveData<SearchFoodActionState> = MutableLiveData()
    val actionState: LiveData<SearchFoodActionState>
        get() = _actionState

    private val _listState: MutableLiveData<SearchFoodListState> = MutableLiveData()
    val listState: LiveData<SearchFoodListState>
        get() = _listState

    private val pagination: Pagination = Pagination.build()
    val canLoadMore : Boolean
        get() = pagination.canLoadMore

    private var requestJob: Job? = null
    private var query : String = ""

    init {
        // Both LiveData hold a default state from construction, which the later non-null
        // assertions on their values rely on.
        _actionState.value = SearchFoodActionState()
        _listState.value = SearchFoodListState()
    }

    fun handleEvent(event: SearchFoodEvent) {
        when (event) {
            is SearchFoodEvent.Search -> onSearch(event.query)
            is SearchFoodEvent.Retry -> onRetry()
            is SearchFoodEvent.RequestMoreItems -> loadNextPage()
        }
    }

    private fun onSearch(q: String) {
        // Blank queries and a resubmit of the current query are ignored, so repeating the same
        // search does not reset the list.
        if (q.isNotBlank() && q != query) {
            query = q
            loadPage(1)
        }
    }

    private fun onRetry() {
        // When currentPage is 1, this goes through the page-1 branch of loadPage, so a retry
        // restarts the search from scratch.
        loadPage(pagination.currentPage)
    }

    private fun loadNextPage() = when {
        !pagination.canLoadMore -> Unit
        else -> {
            // The page is advanced before loading, so with currentPage at 2 this requests page 3.
            pagination.currentPage += 1
            loadPage(pagination.currentPage)
        }
    }

    private fun loadPage(page : Int) {
        when {
            // While a request is running, no new one starts, except that a page-1 call replaces it.
            pagination.isLoading && page != 1 -> Unit
            else -> {
                when {
                    page == 1 -> {
                        // A cancelled job ends with a CancellationException, which the coroutine
                        // rethrows, so a replaced request never reaches onFailure.
                        requestJob?.cancel()
                        pagination.refresh()
                        pagination.isLoading = false
                    }
                    else -> pagination.currentPage = page
                }
                onRequestItems()
            }
        }
    }


    private fun onRequestItems() {
        // Allows one request at a time; the flag is cleared on success, in onFailure, or when page 1 restarts.
        if (pagination.isLoading) return

        pagination.isLoading = true

        // Only the first page shows the head spinner and keeps the existing footer; later pages
        // show a loading footer instead.
        val currentFootLoadingState = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            listHeadLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) currentFootLoadingState
            else UiFootLoading(loading = true)
        )

        requestJob = viewModelScope.launch {
            try {
                val results = withContext(dispatchersProvider.io()) {
                    requestSearchFoods(query, pagination.currentPage)
                }.let { (foods, newPagination) ->
                    pagination.update(newPagination)
                    foods
                        .map(uiFoodMapper::mapToView)
                        .run {
                            // Later pages are appended, so 20 shown items plus 20 new ones give
                            // 40; page 1 replaces the list.
                            if (!pagination.isFirstPage) _listState.value!!.items + this else this
                        }
                }
                _listState.value =
                    _listState.value!!.copy(
                        listHeadLoading = false,
                        listFootLoading = UiFootLoading(
                            empty = pagination.isEmpty,
                            end = pagination.isEnd
                        ),
                        items = results
                    )
                // The flag clears only after the new list is published, so a RequestMoreItems
                // arriving in between is dropped.
                pagination.isLoading = false
            } catch (c: CancellationException) {
                throw c
            } catch (t: Exception) {
                onFailure(t)
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        pagination.isFailure = true
        pagination.isLoading = false
        // Only the loading flags change, so items already shown stay on screen after a failure.
        _listState.value = _listState.value!!.copy(
            listHeadLoading = false,
            listFootLoading = UiFootLoading(
                failure = true
            )
        )
        // The throwable reaches the action state wrapped in an Event, alongside the footer failure
        // flag set above.
        _actionState.value = _actionState.value!!.copy(failure = Event(failure))
    }
}
