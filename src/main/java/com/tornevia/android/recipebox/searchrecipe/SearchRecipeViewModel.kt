/*
 * Drives a search screen that lists either paged recipe results or a user's saved custom foods.
 * Events arrive through handleEvent, which updates searchQuery or searchSource and then starts one
 * of two pipelines. Recipe searches go through loadPage and pagingState. Food searches go through
 * loadFood plus a flow collected in subscribeToFoodsUpdate. Both pipelines map their results into
 * UiSearchItem values written to _uiState. allData keeps the raw recipes so onToggleMark can flip
 * a mark. searchQuery and searchSource must be assigned before either pipeline starts, because
 * both read these fields when they run.
 */
package com.tornevia.android.recipebox.searchrecipe

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.PagingState
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark
import com.tornevia.android.recipebox.common.domain.model.SearchSource
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteUserRecipeMarkUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertUserRecipeMarkUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.searchrecipe.usecases.RequestSearchRecipeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update

@HiltViewModel
class SearchRecipeViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val requestSearchRecipeUseCase: RequestSearchRecipeUseCase,
    internal val deleteUserRecipeMarkUseCase: RequestDeleteUserRecipeMarkUseCase,
    internal val insertUserRecipeMarkUseCase: RequestInsertUserRecipeMarkUseCase,
    internal val requestCustomFoodListUseCase: RequestCustomFoodListOfUserUseCase,
    private val getCustomFoodListUseCase: GetCustomFoodListOfUserUseCase
) : BaseViewModel() {

    /**
     * Holds the collection of the custom-food flow. It is cancelled before every new subscription
     * and when switching to a recipe source, so that food emissions stop overwriting recipe items.
     */
    private var foodCachedJob: Job? = null
    /**
     * Holds the latest recipe page request; only a page-1 load cancels it before starting another.
     */
    private var requestJob: Job? = null

    internal val _uiState = MutableStateFlow(SearchRecipeUiState())
    val uiState: StateFlow<SearchRecipeUiState> = _uiState.asStateFlow()
    internal val pagingState = PagingState()
    /**
     * Raw recipes accumulated across pages and reset when a page reports isStart; onToggleMark
     * looks ids up here, so food items are never toggled.
     */
    private var allData = emptyList<RecipeWithMark>()
    internal var foodData = emptyList<CustomFood>()

    /**
     * Last accepted trimmed query; while it is blank, a source change only updates the UI state
     * and loads nothing.
     */
    internal var searchQuery: String = ""
    internal var searchSource: SearchSource = SearchSource.ALL_RECIPE

    fun handleEvent(event: SearchRecipeEvent) {
        when (event) {
            SearchRecipeEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            SearchRecipeEvent.RequestMoreItems -> loadNextPage()
            SearchRecipeEvent.Retry -> onRetry()
            is SearchRecipeEvent.ChangeSource -> onChangeSearchSource(event.value)
            is SearchRecipeEvent.StartSearch -> onStartSearch(event.query)
            is SearchRecipeEvent.ToggleMark -> onToggleMark(event.id)
        }
    }


    /**
     * Trims first, so "  soup " becomes "soup"; if that equals the current searchQuery nothing
     * reloads, so repeating a search never refreshes it.
     */
    private fun onStartSearch(query: String) {
        val _query = query.trim()
        if (_query.isBlank() || _query == searchQuery) return
        searchQuery = _query
        if (searchSource == SearchSource.SAVED_CUSTOM_FOOD) {
            // The food list is requested only when it has not already loaded successfully, but the
            // subscription starts in every case.
            if (_uiState.value.foodListLoadingState !is LoadingState.Success) loadFood()
            subscribeToFoodsUpdate(searchQuery)
        } else {
            loadPage(1)
        }
    }

    private fun onChangeSearchSource(value: SearchSource) {
        if (value == searchSource) return
        searchSource = value
        _uiState.update { it.copy(searchSource = searchSource) }
        if (searchQuery.isBlank()) return
        if (searchSource == SearchSource.SAVED_CUSTOM_FOOD) {
            if (_uiState.value.foodListLoadingState !is LoadingState.Success) loadFood()
            subscribeToFoodsUpdate(searchQuery)
        } else {
            // Stopping the food collection here keeps its emissions from replacing the recipe list
            // that loadPage is about to fill.
            foodCachedJob?.cancel()
            loadPage(1)
        }
    }

    /**
     * Both checks can pass in one call, so a single retry may reload the food list and the failed
     * page together.
     */
    private fun onRetry() {
        if (_uiState.value.foodListLoadingState is LoadingState.Error) {
            loadFood()
        }
        if (_uiState.value.listBottomLoading is LoadingState.Error) {
            // Retries whatever page pagingState reports as current, not necessarily the next page.
            loadPage(pagingState.currentPage)
        }
    }

    private fun loadNextPage() {
        // loadNextPage does nothing while pagingState says no more pages can be loaded.
        if (!pagingState.canLoadMore) return
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // Any page after page 1 is refused with a snackbar while pagingState reports a load in
        // flight. Page 1 replaces the load in flight.
        if (pagingState.isLoading && page != 1) {
            _uiState.update {
                it.copy(snackbarState = UiSnackbarState("数据加载中，请稍后..."))
            }
            return
        }
        // Cancelling makes the old coroutine throw CancellationException, which the catch
        // rethrows, so a replaced request never records an error.
        if (page == 1) requestJob?.cancel()
        // pagingState is updated before it is read: isFirstPage below and the request's page
        // argument both come from it rather than from the page parameter.
        pagingState.loadPage(page)
        // The first page shows the head indicator; later pages show bottom loading, and the first
        // page keeps the previous bottom state.
        _uiState.update {
            it.copy(
                listHeadLoading = pagingState.isFirstPage,
                listBottomLoading = if (!pagingState.isFirstPage) LoadingState.Loading else it.listBottomLoading,
                searchSource = searchSource
            )
        }
        requestJob = viewModelScope.launch {
            try {
                val (list, pagination) = withContext(ioDispatcher) {
                    requestSearchRecipeUseCase(
                        query = searchQuery,
                        filterMe = searchSource == SearchSource.SAVED_RECIPE,
                        page = pagingState.currentPage
                    )
                }
                pagingState.success(pagination)
                // A page flagged isStart replaces allData, and any other page is appended.
                allData = if (pagination.isStart) list else allData + list
                val mappedList = list.map { mapRecipe(it) }
                val currentList = _uiState.value.items
                // The set difference drops items already shown. For example, shown [A, B] and page
                // [B, C] give [C]. This de-duplication applies only to appended pages, because an
                // isStart page is used whole.
                val items = mappedList.subtract(currentList.toSet()).toList()
                _uiState.update {
                    it.copy(
                        listHeadLoading = false,
                        listBottomLoading = pagingState.loadingState,
                        items = if (pagination.isStart) mappedList else currentList + items,
                        totals = pagination.totals
                    )
                }
            } catch (e: Exception) {
                // Rethrows cancellation so that a cancelled page load does not mark pagingState as
                // failed or show a snackbar.
                if (e is CancellationException) throw e
                pagingState.error(e)
                _uiState.update {
                    it.copy(
                        listHeadLoading = false, listBottomLoading = pagingState.loadingState, snackbarState =
                        UiSnackbarState(e.message ?: "")
                    )
                }
            }

        }
    }

    private fun onToggleMark(id: Long) {
        val mark = allData.find { it.recipe.id == id } ?: return
        // Only one toggle runs at a time; while actionLoading is true, further taps are ignored.
        if (_uiState.value.actionLoading) return
        val recipeId = mark.recipe.id
        // The current mark decides the direction: an existing mark is deleted, and a missing one
        // is inserted with rating 0.
        val isMarked = mark.mark != null
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val newMarkRecord = withContext(ioDispatcher) {
                    if (isMarked) {
                        deleteUserRecipeMarkUseCase(listOf(recipeId))
                        // Deletion yields null, so the recipe's mark is cleared in allData below.
                        null
                    } else {
                        insertUserRecipeMarkUseCase(
                            recipeId = recipeId,
                            rating = 0
                        )
                    }
                }
                // allData must be updated so that the next toggle of the same recipe reads the new
                // mark state.
                allData = allData.map { selectedRecipe ->
                    if (selectedRecipe.recipe.id == recipeId) {
                        selectedRecipe.copy(
                            mark = newMarkRecord
                        )
                    } else {
                        selectedRecipe
                    }
                }
                // The flip uses isMarked captured before the request, applied to whatever items
                // are shown when the request completes.
                val items = _uiState.value.items.map {
                    if (it.id == recipeId) {
                        it.copy(
                            marked = !isMarked
                        )
                    } else {
                        it
                    }
                }
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        items = items
                    )
                }
            } catch (e: Exception) {
                // On failure neither allData nor items change; only actionLoading is reset and the
                // message is shown.
                _uiState.update {
                    it.copy(
                        actionLoading = false, snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    private fun loadFood() {
        // This guard prevents parallel food-list requests.
        if (_uiState.value.foodListIsLoading) return
        _uiState.update { it.copy(searchSource = searchSource, foodListLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // The return value is unused; the items shown come only from the flow
                    // collected in subscribeToFoodsUpdate.
                    requestCustomFoodListUseCase(false)
                }
                _uiState.update { it.copy(foodListLoadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        snackbarState =
                        UiSnackbarState(e.message ?: ""),
                        foodListLoadingState = LoadingState.fromError(e)
                    )
                }
            }
        }
    }


    /**
     * Each emission replaces items entirely with the mapped foods. An upstream error posts a
     * snackbar and ends the collection.
     */
    private fun subscribeToFoodsUpdate(name: String) {
        foodCachedJob?.cancel()
        foodCachedJob = viewModelScope.launch {
            getCustomFoodListUseCase(name)
                .catch { e -> _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message.orEmpty())) } }
                .collect { newData ->
                    foodData = newData
                    // totals and the paging indicators are not updated for foods.
                    _uiState.update { it.copy(items = newData.map { mapFood(it) }) }
                }
        }
    }


    /**
     * A positive cookTime such as 30 becomes "30" followed by a fixed unit suffix; zero or a
     * negative value gives an empty subtitle.
     */
    private fun mapRecipe(input: RecipeWithMark): UiSearchItem = UiSearchItem(
        id = input.recipe.id,
        isFood = false,
        cover = input.recipe.cover,
        title = input.recipe.name,
        subtitle = if (input.recipe.cookTime > 0) "${input.recipe.cookTime} 分钟" else "",
        sourceName = input.recipe.sourceName,
        marked = input.mark != null,
        storeName = ""
    )

    /**
     * Foods are always unmarked and flagged isFood, and they take storeName from their store.
     */
    internal fun mapFood(input: CustomFood): UiSearchItem =
        UiSearchItem(
            id = input.id,
            isFood = true,
            cover = input.cover,
            title = input.name,
            subtitle = input.remark,
            sourceName = "",
            marked = false,
            storeName = input.store.name
        )
}
