/*
 * Drives a searchable, paged list of foods that can be added to a meal plan. Two separate paths
 * feed the list state. The flow from searchFoods for the current query supplies the items.
 * requestSearchFoods runs page by page on the io dispatcher and only updates pagination and the
 * head and foot loading indicators. A shared Pagination object blocks overlapping requests through
 * isLoading, and the search, retry and load-more events all go through loadPage. Failures from
 * either path are published once as an Event on actionState.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.food

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.model.Pagination
import com.tornevia.android.recipebox.common.domain.model.food.Food
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.domain.usecases.RequestSearchFoods
import com.tornevia.android.recipebox.common.domain.usecases.SearchFoods
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemActionState
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemEvent
import com.tornevia.android.recipebox.insertmealplan.presentation.InsertItemListState

import java.time.LocalDate
import java.time.LocalDateTime

import javax.inject.Inject

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class InsertFoodViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val searchFoods: SearchFoods,
    private val requestSearchFoods: RequestSearchFoods,
) : ViewModel() {

    /**
     * Both states are seeded in init and only ever replaced by non-null copies, so the !! reads
     * below assume init has already run.
     */
    private val _listState = MutableLiveData<InsertItemListState>()
    val listState: LiveData<InsertItemListState> = _listState

    private val _actionState = MutableLiveData<InsertItemActionState>()
    val actionState: LiveData<InsertItemActionState> = _actionState

    val canLoadMore get() = pagination.canLoadMore

    /**
     * cachedJob collects the searchFoods flow and is cancelled on every resubscribe. requestJob
     * runs one page request and is cancelled only when page 1 is reloaded.
     */
    private var cachedJob: Job? = null
    private var requestJob: Job? = null

    private var searchQuery = ""
    private val pagination = Pagination.build()

    /**
     * The states must be set before loadPage runs, because onRequestItems copies the current value
     * with !!.
     */
    init {
        _listState.value = InsertItemListState()
        _actionState.value = InsertItemActionState()

        loadPage(1)
        subscribeToFoodsUpdate()
    }

    fun handleEvent(
        event: InsertItemEvent
    ) = when(event) {
        is InsertItemEvent.RequestMoreItems -> loadNextPage()
        is InsertItemEvent.Retry -> onRetry()
        is InsertItemEvent.Search -> onSearch(event.query)
    }

    /**
     * A repeated query is ignored, and so is any new query that arrives while a page is loading;
     * that search is dropped, not queued. Items are cleared before resubscribing, so the new
     * flow's emissions are not merged with the old query's results.
     */
    private fun onSearch(query: String) {
        if(query != searchQuery && !pagination.isLoading) {
            searchQuery = query
            _listState.value = _listState.value!!.copy(
                items = emptyList()
            )
            subscribeToFoodsUpdate()
            loadPage(1)
        }
    }

    /**
     * Re-requests the current page; when that is page 1, loadPage cancels the request job and
     * refreshes pagination again.
     */
    private fun onRetry() {
        loadPage(pagination.currentPage)
    }

    private fun subscribeToFoodsUpdate() {
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            searchFoods(searchQuery)
                .catch { failure -> onCachedFailure(failure) }
                .collect { items -> onNewFoods(items)}
        }
    }

    /**
     * Page 1 cancels any running request and resets pagination, while other pages only move
     * currentPage before the request starts.
     */
    private fun loadPage(
        page: Int
    ) {
        // Prevent multiple parallel requests for the next page
        if (pagination.isLoading) {
            // A first-page load dropped here still turns off the head spinner.
            if (page == 1) {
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
     * Example: with currentPage 2 and canLoadMore true, currentPage becomes 3 and loadPage(3)
     * requests that page.
     */
    private fun loadNextPage() {
        if(!pagination.canLoadMore) return

        pagination.currentPage++
        loadPage(pagination.currentPage)
    }

    /**
     * On the first page the head spinner is shown and the foot keeps its previous state; later
     * pages show a foot spinner instead.
     */
    private fun onRequestItems() {
        if (pagination.isLoading) return

        pagination.isLoading = true

        val oldUiFootError = _listState.value!!.listFootLoading

        _listState.value = _listState.value!!.copy(
            listHeadLoading = pagination.isFirstPage,
            listFootLoading = if (pagination.isFirstPage) {
                oldUiFootError
            } else {
                UiFootLoading(loading = true)
            }
        )

        requestJob = viewModelScope.launch {
            try {
                // Only the pagination half of the result is used; the list items arrive through
                // the searchFoods flow.
                val (_, searchPagination) = withContext(dispatchersProvider.io()) {
                    requestSearchFoods(searchQuery, pagination.currentPage)
                }
                pagination.update(searchPagination)
                _listState.value = _listState.value!!.copy(
                    listHeadLoading = false,
                    listFootLoading = UiFootLoading(
                        empty = pagination.isEmpty,
                        end = pagination.isEnd,
                    )
                )

                pagination.isLoading = false
            } catch (e: Exception) {
                // Any exception here, including one from pagination.update, goes to
                // onRequestFailure, which also clears isLoading.
                onRequestFailure(e)
            }
        }
    }

    /**
     * Turns each food into a MealPlanItem with zero ids, today's date, the BREAKFAST tag and the
     * current time. Nutrition strings that are not integers become 0. Only items whose itemId is
     * not yet listed are appended, so existing entries are never refreshed: with old ids {1, 2}
     * and emitted ids {2, 3}, only 3 is appended.
     */
    private fun onNewFoods(items: List<Food>) {
        val transferedItems = items.map { food -> MealPlanItem(
            0L,
            0L,
            dateAt = LocalDate.now(),
            tag = MealPlanTag.BREAKFAST,
            itemId = food.id,
            itemName = food.name,
            itemAvatar = food.avatar,
            itemType = MealPlanItemType.FOOD,
            quantity = food.quantity.toDouble(),
            unit = food.unit,
            energy = food.energy.toIntOrNull() ?: 0,
            protein = food.protein.toIntOrNull() ?: 0,
            fat = food.fat.toIntOrNull() ?: 0,
            carb = food.carbohydrate.toIntOrNull() ?: 0,
            created = LocalDateTime.now()
        ) }.toSet()

        val oldList = _listState.value!!.items
        val oldIds = oldList.map { it.itemId }.toSet()
        val newItems = transferedItems.filter { it.itemId !in oldIds }
        _listState.value = _listState.value!!.copy(
            items = oldList + newItems,
        )
    }

    /**
     * A flow error only raises a one-shot Event and leaves pagination and the loading indicators
     * unchanged; collection of that flow stops after the catch.
     */
    private fun onCachedFailure(failure: Throwable) {
        _actionState.value = _actionState.value!!.copy(failure = Event(failure))
    }

    /**
     * Marks pagination as failed and clears isLoading so that a Retry event can run loadPage
     * again; the foot shows the failure state.
     */
    private fun onRequestFailure(failure: Throwable) {
        pagination.isFailure = true
        pagination.isLoading = false
        _listState.value = _listState.value!!.copy(
            listHeadLoading = false,
            listFootLoading = UiFootLoading(failure = true)
        )
        _actionState.value = _actionState.value!!.copy(failure = Event(failure))
    }
}
