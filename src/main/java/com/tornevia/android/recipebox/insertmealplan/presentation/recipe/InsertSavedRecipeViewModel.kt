/*
 * Drives a paged, searchable list of saved recipes that the user can insert into a meal plan,
 * turning each recipe into a meal-plan item. Two coroutine jobs share the list-state LiveData. One
 * collects a flow of saved recipes (all of them, or only those matching the search query) and
 * appends them as items. The other requests pages through requestSavedRecipes and updates only
 * pagination and the loading indicators. UI events enter through handleEvent, pagination.isLoading
 * guards against overlapping page requests, and errors become one-shot failure events on the
 * action state.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.recipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.domain.model.recipe.Recipe
import com.tornevia.android.recipebox.common.domain.usecases.GetSavedRecipes
import com.tornevia.android.recipebox.common.domain.usecases.SearchSavedRecipes
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemActionState
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemEvent
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemListState
import com.tornevia.android.recipebox.insertmealplan.usecases.RequestSavedRecipes

import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class InsertSavedRecipeViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    internal val requestSavedRecipes: RequestSavedRecipes,
    private val getSavedRecipes: GetSavedRecipes,
    private val searchSavedRecipes: SearchSavedRecipes,
) : ViewModel() {

    /**
     * Holds the flow collection for the current query; it is cancelled and replaced on every
     * resubscribe, so only the latest query's flow can append items.
     */
    private var cachedJob: Job? = null
    private var requestJob: Job? = null
    private val _listState = MutableLiveData<InsertItemListState>()
    private val _actionState = MutableLiveData<InsertItemActionState>()

    /**
     * A blank query, including whitespace only, means non-search mode, yet it is still passed
     * as-is to requestSavedRecipes.
     */
    private var searchQuery: String = ""
    private val isSearchMode get() = searchQuery.isNotBlank()

    internal val pagination = Pagination.build()

    /**
     * Both states must be set before loadPage and subscribeToRecipesUpdate run, because every
     * later update dereferences their values with !!.
     */
    init {
        // init default state
        _listState.value = InsertItemListState()
        _actionState.value = InsertItemActionState()
        // fetch default data
        loadPage(1)
        subscribeToRecipesUpdate()
    }

    fun getListState(): LiveData<InsertItemListState> = _listState
    fun getActionState(): LiveData<InsertItemActionState> = _actionState

    fun getCanLoadMore(): Boolean = pagination.canLoadMore

    fun handleEvent(event: InsertItemEvent) {
        when(event) {
            is InsertItemEvent.Retry -> onRetry()
            is InsertItemEvent.Search -> onSearch(event.query)
            is InsertItemEvent.RequestMoreItems -> loadNextPage()
        }
    }

    private fun onSearch(query: String) {
        // A new query that arrives while a page is loading is dropped, not queued. Items are
        // cleared before resubscribing so the new flow's emissions are not filtered against the
        // old results.
        if (query != searchQuery) {
            if (!pagination.isLoading) {
                searchQuery = query
                _listState.value = _listState.value!!.copy(items = emptyList())
                subscribeToRecipesUpdate()
                loadPage(1)
            }
        }
    }

    /**
     * Retrying page 1 goes through the refresh path in loadPage, which resets pagination and
     * cancels any pending request.
     */
    private fun onRetry() {
        loadPage(pagination.currentPage)
    }

    private fun subscribeToRecipesUpdate() {
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            val flowItem = (if (isSearchMode) searchSavedRecipes(searchQuery)
            else getSavedRecipes()).catch {
                onCachedFailure(it)
            }
            flowItem.collect { onNewRecipes(it) }
        }
    }

    /**
     * Page 1 means a refresh that cancels the outstanding request and resets pagination. Any other
     * page only moves currentPage before requesting.
     */
    private fun loadPage(page: Int) {
        if (pagination.isLoading) {
            if (page == 1) {
                // a first-page request while loading only clears the refresh indicator
                _listState.value = _listState.value!!.copy(listHeadLoading = false)
            }
            return
        }
        if (page == 1) {
            requestJob?.cancel()
            pagination.refresh()
        } else {
            pagination.currentPage = page
        }
        onRequestItems()
    }

    /**
     * For example, with currentPage 2 and more pages available, this asks for page 3.
     */
    private fun loadNextPage() {
        if (!pagination.canLoadMore) return
        pagination.currentPage = pagination.currentPage + 1
        loadPage(pagination.currentPage)
    }

    private fun onRequestItems() {
        if (pagination.isLoading) return
        pagination.isLoading = true
        // The first page shows the head indicator and keeps the previous foot state. Later pages
        // show a foot spinner instead.
        val defaultFootLoadingState = _listState.value!!.listFootLoading
        _listState.value = _listState.value!!.copy(
            listHeadLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) defaultFootLoadingState
            else UiFootLoading(loading = true)
        )
        requestJob = viewModelScope.launch {
            try {
                // The returned items are discarded. Recipes reach the list only through the flow
                // collected in subscribeToRecipesUpdate, while this result just updates
                // pagination.
                val (_, resultPagination) = withContext(dispatchersProvider.io()) {
                    requestSavedRecipes(searchQuery, pagination.currentPage)
                }
                pagination.update(resultPagination)
                _listState.value = _listState.value!!.copy(
                    listHeadLoading = false,
                    listFootLoading = UiFootLoading(
                        empty = pagination.isEmpty,
                        end = pagination.isEnd
                    )
                )
                // isLoading is cleared only after the indicators are updated. Any exception
                // instead goes to onRequestFailure, which clears it there.
                pagination.isLoading = false
            } catch (e: Exception) {
                onRequestFailure(e)
            }
        }
    }

    internal fun onNewRecipes(items: List<Recipe>) {
        // Every recipe gets the same defaults: id 0, today's date, breakfast tag, quantity 1.0 and
        // a creation time of now.
        val recipesToMealPlanItems = items.map {
            MealPlanItem(
                id = 0L,
                uid = it.uid,
                dateAt = LocalDate.now(),
                tag = MealPlanTag.BREAKFAST,
                itemId = it.id,
                itemAvatar = it.avatar,
                itemName = it.name,
                itemType = MealPlanItemType.RECIPE,
                quantity = 1.0,
                unit = "\u4efd",
                energy = it.energy,
                fat = it.fat,
                protein = it.protein,
                carb = it.carb,
                created = LocalDateTime.now()
            )
        }
        val items = _listState.value!!.items
        // Because created is always a fresh timestamp, the filter ignores it when comparing. For
        // example, list [A@t1] plus emission [A@t2, B@t2] appends only B. Duplicates within one
        // emission also collapse through toSet.
        val origin = items.toSet()
        val new = recipesToMealPlanItems.toSet()
        // Existing items are never removed or reordered; only mapped items not equal, apart from
        // their creation time, to one already listed are appended at the end.
        val update = items + new.filter { n -> origin.none { it.copy(created = n.created) == n } }
        _listState.value = _listState.value!!.copy(items = update)
    }

    /**
     * Flow errors only raise a failure event. Pagination and the loading indicators are left as
     * they were.
     */
    internal fun onCachedFailure(failure: Throwable) {
        _actionState.value = _actionState.value!!.copy(
            failure = Event(failure)
        )
    }

    private fun onRequestFailure(failure: Throwable) {
        // Marking the failure and clearing isLoading lets onRetry request the same page again.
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
