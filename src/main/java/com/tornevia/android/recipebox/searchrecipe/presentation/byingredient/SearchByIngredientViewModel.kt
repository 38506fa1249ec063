/*
 * Drives a recipe search by ingredients for one screen. It publishes an action state (checked and
 * offered queries, search mode, failure events) and a list state (items, head and foot loading)
 * through LiveData. The UI sends events to handleEvent, whose handlers change the queries or mode
 * and then call loadPage. loadPage sets the shared Pagination and calls onRequestItems, which runs
 * the use case on the IO dispatcher and either merges the result or passes the error to onFailure.
 * Both LiveData are seeded in init because every handler copies their current value with !!.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.SearchMode
import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.model.recipe.RecipeIngredient
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.searchrecipe.usecases.RequestSearchRecipesByIngredient

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchByIngredientViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestItems: RequestSearchRecipesByIngredient,
) : ViewModel() {

    private val _actionState = MutableLiveData<SearchByIngredientActionState>()
    val actionState: LiveData<SearchByIngredientActionState>
        get() = _actionState

    private val _listState = MutableLiveData<SearchByIngredientListState>()
    val listState: LiveData<SearchByIngredientListState>
        get() = _listState

    /**
     * Shared by every loading path: isLoading keeps two requests from running at once, and
     * currentPage chooses the page to fetch.
     */
    private val pagination = Pagination.build()
    val canLoadMore: Boolean
        get() = pagination.canLoadMore

    private var searchMode = SearchMode.FUZZY

    /**
     * requestJob is the running search, which a page-1 load cancels; checkQueryJob is the pending
     * chip debounce, which the next toggle cancels.
     */
    private var requestJob: Job? = null
    private var checkQueryJob : Job? = null

    /**
     * onCheckQuery changes this set in place right away, before the debounce publishes it;
     * onInitial replaces it with a new set.
     */
    private var _checkedQuery = mutableSetOf<String>()
    val checkedQuery: Set<String>
        get() = _checkedQuery

    private var _currentIngredients = emptyList<RecipeIngredient>()
    val currentIngredients
        get() = _currentIngredients

    /**
     * Every query offered as a chip, in the order it was added. Once it is non-empty, onInitial
     * does nothing.
     */
    private var allQuery = emptyList<String>()


    init {
        _actionState.value = SearchByIngredientActionState()
        _listState.value = SearchByIngredientListState()
    }

    fun handleEvent(event: SearchByIngredientEvent) {
        when (event) {
            is SearchByIngredientEvent.Initial -> onInitial(event.query)
            is SearchByIngredientEvent.Retry -> onRetry()
            is SearchByIngredientEvent.RequestMoreItems -> loadNextPage()
            is SearchByIngredientEvent.SelectedMode -> onSelectedMode(event.mode)
            is SearchByIngredientEvent.CheckQuery -> onCheckQuery(event.query, event.isChecked)
            is SearchByIngredientEvent.AddNewQuery -> onAddNewQuery(event.query)
        }
    }

    fun setCurrentIngredients(recipeId: Long) {
        // If no loaded item has this recipe id, the result is an empty list rather than an error.
        _currentIngredients = _listState.value!!.items.find {
            it.recipe.id == recipeId
        }?.ingredients ?: emptyList()
    }

    private fun onInitial(query: String) {
        // action only loaded one time
        if (allQuery.isNotEmpty())
            return
        // A blank query makes no request and leaves allQuery empty, so a later Initial event can
        // still start the search.
        if(query.isBlank()){
            // make init size zero to build progress circle
            _listState.value = _listState.value!!.copy(
                listFootLoading = UiFootLoading(
                    empty = true
                )
            )
            return
        }
        // For example, "egg,milk" gives ["egg","milk"], and both start checked.
        allQuery = query.split(",")
        _checkedQuery = allQuery.toMutableSet()

        _actionState.value = _actionState.value!!.copy(
           checkedQuery = _checkedQuery,
            allQuery = allQuery
        )
        loadPage(1)
    }

    private fun onSelectedMode(mode: SearchMode) {
        // A mode change is ignored while a request is running or when the mode is unchanged;
        // otherwise the search restarts at page 1.
        if (searchMode != mode && !pagination.isLoading){
            searchMode = mode
            _actionState.value = _actionState.value!!.copy(
                searchMode = searchMode
            )
            loadPage(1)
        }
    }

    private fun onRetry() {
         // onFailure leaves currentPage as it was, so a failed page 3 is asked for again as page
         // 3.
         loadPage(pagination.currentPage)
    }

    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        // The page number goes up before the request, so a failure followed by Retry asks for the
        // new page again, not the old one.
        pagination.currentPage += 1
        loadPage(pagination.currentPage)
    }

    private fun loadPage(page: Int) {
        // While a request is running, a page-1 load replaces it: it cancels the job and clears
        // isLoading so onRequestItems gets past its guard. Any other page is dropped.
        if(pagination.isLoading) {
            if (page == 1)
                _listState.value = _listState.value!!.copy(
                    // force to skip default placeholder progress and go to foot progress
                    listHeadLoading = false
                )
            else
                return
            requestJob?.cancel()
            pagination.isLoading = false
        }

        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else
            pagination.currentPage = page

        onRequestItems()
    }

    private fun onAddNewQuery(query: String) {
        if(query.isBlank())
            return
        // A duplicate is not added to allQuery again, but it is still checked.
        val existingQuery = allQuery.find { it == query }
        if(existingQuery == null) {
            allQuery = allQuery + listOf(query)
        }
        onCheckQuery(query, true)
    }

    private fun onCheckQuery(query: String, isChecked: Boolean) {
        // The change is tried on a copy first. Checking a query that is already checked, or
        // unchecking one that is absent, returns early and keeps any pending debounce.
        val updatedQuery = _checkedQuery.toMutableSet().also {
            if (isChecked)
                it.add(query)
            else
                it.remove(query)
        }
        if (updatedQuery == _checkedQuery)
            return
        // clear chip update request
        checkQueryJob?.cancel()
        if (isChecked)
            _checkedQuery.add(query)
        else
            _checkedQuery.remove(query)
        checkQueryJob = viewModelScope.launch {
            // A second toggle arriving within the 300 ms window cancels the pending search and
            // starts the wait again, so re-clicking a chip before the delay ends leaves the
            // checked set as it was.
            delay(300L) // wait before publishing the chip update

            _actionState.value = _actionState.value!!.copy(
                checkedQuery = _checkedQuery,
                allQuery = allQuery
            )
            loadPage(1)
        }

    }

    private fun onRequestItems() {
        // With no checked query, no request is made and the items already shown stay on screen.
        if (pagination.isLoading || _checkedQuery.isEmpty())
            return
        pagination.isLoading = true
        val previous = _listState.value!!.listFootLoading
        // The first page shows the head progress and keeps the previous foot. Later pages show a
        // foot spinner under the items already loaded.
        _listState.value = _listState.value!!.copy(
            listHeadLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage)
                previous
            else
                UiFootLoading(loading = true)
        )

        requestJob = viewModelScope.launch {
            try {
                val result = withContext(dispatchersProvider.io()) {
                    requestItems(
                        _checkedQuery.joinToString(","),
                        searchMode,
                        pagination.currentPage
                    )
                }

                var newItems = result.items

                // The first-page check below runs after update with the response's pagination.
                pagination.update(result.pagination)
                if (!pagination.isFirstPage)
                    // Later pages add to the current items; page 1 replaces them.
                    newItems = _listState.value!!.items + newItems

                _listState.value = _listState.value!!.copy(
                    listHeadLoading = false,
                    listFootLoading = UiFootLoading(
                        empty = pagination.isEmpty,
                        end = pagination.isEnd,
                    ),
                    items = newItems
                )
                // This runs only after the state is published. A cancelled job skips it, which is
                // why loadPage clears the flag itself when it replaces a request.
                pagination.isLoading = false
            } catch (cancel: CancellationException) {
                // Cancellation is rethrown so that a replaced request is not shown as a failure.
                throw cancel
            } catch (failure: Exception) {
                onFailure(failure)
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        // Clearing isLoading lets Retry or a mode change start a new request. The error reaches
        // the UI once, wrapped in an Event.
        pagination.isFailure = true
        pagination.isLoading = false

        _listState.value = _listState.value!!.copy(
            listHeadLoading = false,
            listFootLoading = UiFootLoading(
                failure = true
            )
        )

        _actionState.value = _actionState.value!!.copy(
            failure = Event(failure)
        )
    }
}
