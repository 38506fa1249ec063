/*
 * Drives an ingredient-based recipe search screen: UI events enter through handleEvent, edit two
 * ingredient sets or start paged searches, and each change is published as a copied
 * SearchRecipeByIIUiState on a StateFlow. Searches run the search use case on the IO dispatcher
 * with the checked ingredients, mode, source and the page kept in PagingState. Results are merged
 * into both the domain list allData and the UI items. Marks are toggled against allData through
 * the insert and delete use cases, and the UI item flag is flipped on success.
 */
package com.tornevia.android.recipebox.searchrecipebyII

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.PagingState
import com.tornevia.android.recipebox.common.domain.model.RecipeWithMark
import com.tornevia.android.recipebox.common.domain.model.SearchMode
import com.tornevia.android.recipebox.common.domain.model.SearchSource
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteUserRecipeMarkUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertUserRecipeMarkUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiRecipeMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.searchrecipebyII.usecases.RequestSearchRecipeByIIUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SearchRecipeByIIViewModel @Inject constructor(
    @Dispatcher(rbDispatcher = RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestSearchRecipeUseCase: RequestSearchRecipeByIIUseCase,
    private val deleteUserRecipeMarkUseCase: RequestDeleteUserRecipeMarkUseCase,
    private val insertUserRecipeMarkUseCase: RequestInsertUserRecipeMarkUseCase,
    private val uiRecipeMapper: UiRecipeMapper,
) : BaseViewModel() {
    /**
     * Set by the first Initial event, so later Initial events neither re-add ingredients nor start
     * another search.
     */
    private var isReady = false
    /**
     * Holds the latest page request; a page-1 load cancels it before launching a replacement.
     */
    private var requestJob: Job? = null
    private val _uiState = MutableStateFlow(
        SearchRecipeByIIUiState()
    )
    val uiState: StateFlow<SearchRecipeByIIUiState> = _uiState.asStateFlow()

    private val pagingState = PagingState()
    /**
     * Domain results of every page loaded since the last start page; onToggleMark reads marks from
     * here, not from the UI items.
     */
    private var allData = listOf<RecipeWithMark>()

    private var currentSource: SearchSource = SearchSource.ALL_RECIPE
    private var currentMode: SearchMode = SearchMode.FUZZY


    /**
     * Ingredients selected for the search, while _ingredients holds every ingredient offered; as
     * sets, adding a repeated name has no effect.
     */
    private val _checkedIngredients = mutableSetOf<String>()
    private val _ingredients = mutableSetOf<String>()

    /**
     * Each read builds a new list without blank entries, so the UI state never holds the mutable
     * set itself; canSearch needs at least one entry here.
     */
    private val checkedIngredients get() = _checkedIngredients.toList().filterNot { it.trim().isBlank() }
    private val ingredients get() = _ingredients.toList().filterNot { it.trim().isBlank() }
    private val canSearch: Boolean get() = checkedIngredients.isNotEmpty()

    fun handleEvent(event: SearchRecipeByIIEvent) {
        when (event) {
            is SearchRecipeByIIEvent.Initial -> onInitial(event.items)
            SearchRecipeByIIEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            SearchRecipeByIIEvent.RequestMoreItems -> loadNextPage()
            SearchRecipeByIIEvent.Retry -> onRetry()
            is SearchRecipeByIIEvent.ChangeSource -> onChangeSearchSource(event.value)
            is SearchRecipeByIIEvent.ChangeMode -> onChangeMode(event.value)
            is SearchRecipeByIIEvent.StartSearch -> onStartSearch()
            is SearchRecipeByIIEvent.ToggleMark -> onToggleMark(event.id)
            is SearchRecipeByIIEvent.NewIngredients -> onNewIngredients(event.value)
            is SearchRecipeByIIEvent.ToggleIngredient -> onToggleIngredient(event.value)
            is SearchRecipeByIIEvent.RemoveIngredient -> onRemoveIngredient(event.value)
        }
    }

    private fun onInitial(items: List<String>) {
        if (isReady) return
        isReady = true
        // Blank entries are dropped, and every initial ingredient starts out checked.
        _checkedIngredients.addAll(items.filterNot { it.isBlank() })
        _ingredients.addAll(_checkedIngredients)
        _uiState.update {
            it.copy(
                checkedIngredients = checkedIngredients,
                ingredients = ingredients
            )
        }

        // With at least one non-blank initial ingredient the first page is requested at once;
        // otherwise the screen waits for StartSearch.
        if (canSearch) {
            onStartSearch()
        }
    }

    private fun onStartSearch() {
        loadPage(1)
    }

    private fun onChangeSearchSource(value: SearchSource) {
        if (value == currentSource) return
        // A change while loading is refused with a snackbar and currentSource keeps its old value,
        // so the user must pick again once the load ends.
        if (pagingState.isLoading) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState(message = "数据加载中，请稍后...")) }
            return
        }
        // A new source always restarts from page 1.
        currentSource = value
        _uiState.update { it.copy(currentSource = currentSource) }
        loadPage(1)
    }

    private fun onChangeMode(value: SearchMode) {
        if (value == currentMode) return
        if (pagingState.isLoading) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState(message = "数据加载中，请稍后...")) }
            return
        }
        currentMode = value
        _uiState.update { it.copy(currentMode = currentMode) }
        loadPage(1)
    }

    private fun onNewIngredients(value: String) {
        if (value.isBlank()) return
        // Splits on single spaces and drops empty pieces, so "egg  milk" gives ["egg", "milk"];
        // new names are both offered and checked, but no search starts until StartSearch.
        val list = value.split(" ").filterNot { it.trim().isBlank() }
        if(list.isEmpty()) return
        _checkedIngredients.addAll(list)
        _ingredients.addAll(list)
        _uiState.update {
            it.copy(
                checkedIngredients = checkedIngredients,
                ingredients = ingredients
            )
        }
    }

    private fun onToggleIngredient(value: String) {
        // Only the checked set changes, so an unchecked ingredient stays visible for re-checking.
        if (_checkedIngredients.contains(value)) {
            _checkedIngredients.remove(value)
        } else {
            _checkedIngredients.add(value)
        }
        _uiState.update {
            it.copy(checkedIngredients = checkedIngredients)
        }
    }

    /**
     * Drops the name from both sets; removing the last checked name makes canSearch false, so
     * later loads return without doing anything.
     */
    private fun onRemoveIngredient(value: String) {
        _checkedIngredients.remove(value)
        _ingredients.remove(value)
        _uiState.update {
            it.copy(
                checkedIngredients = checkedIngredients,
                ingredients = ingredients
            )
        }
    }

    private fun onRetry() {
        // Asks again for pagingState.currentPage instead of the next page.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        if (!pagingState.canLoadMore) return
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int) {
        // Without a checked ingredient no request is made and no loading state is shown.
        if (!canSearch) return
        // A second load while one is running is rejected with a snackbar instead of being queued.
        if (pagingState.isLoading) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState(message = "数据加载中，请稍后...")) }
            return
        }

        // A new first-page request replaces any request still running
        if (page == 1) {
            requestJob?.cancel()
        }
        // PagingState moves to the requested page before the UI update, so isFirstPage chooses
        // head versus bottom loading and currentPage is the page sent to the use case.
        pagingState.loadPage(page)
        _uiState.update {
            it.copy(
                listHeadLoading = pagingState.isFirstPage,
                listBottomLoading = if (!pagingState.isFirstPage) LoadingState.Loading else it.listBottomLoading,
                currentSource = currentSource,
                currentMode = currentMode
            )
        }

        requestJob = viewModelScope.launch {
            try {
                val (list, pagination) = withContext(ioDispatcher) {
                    requestSearchRecipeUseCase(
                        checkedIngredients,
                        currentMode,
                        currentSource == SearchSource.SAVED_RECIPE,
                        pagingState.currentPage
                    )
                }
                pagingState.success(pagination)
                // A start page replaces allData; later pages are appended to it.
                allData = if (pagination.isStart) {
                    list
                } else {
                    allData + list
                }
                val listUi = list.map { uiRecipeMapper.mapToView(it) }
                val currentItems = _uiState.value.items
                // The set difference drops mapped items already on screen, relying on equality of
                // the UI models; for current [A, B] and a page [B, C] the list becomes [A, B, C].
                val newItems = listUi.subtract(currentItems.toSet())
                _uiState.update { state ->
                    val itemsUiState =
                        if (pagination.isStart) listUi else currentItems + newItems
                    state.copy(
                        listHeadLoading = false,
                        listBottomLoading = pagingState.loadingState,
                        items = itemsUiState,
                        totals = pagination.totals
                    )
                }
            } catch (e: Exception) {
                // On failure the items stay as they were; a null exception message yields an empty
                // snackbar text.
                pagingState.error(e)
                _uiState.update {
                    it.copy(
                        listHeadLoading = false,
                        listBottomLoading = pagingState.loadingState,
                        snackbarState = UiSnackbarState(message = e.message.orEmpty())
                    )
                }
            }
        }
    }

    private fun onToggleMark(id: Long) {
        // Ids not in allData are ignored, and a toggle already in progress blocks another one
        // through actionLoading.
        val recipeWithMark = allData.firstOrNull { it.recipe.id == id } ?: return
        if (_uiState.value.actionLoading) return
        val recipeId = recipeWithMark.recipe.id
        val isMarked = recipeWithMark.mark != null

        _uiState.update { it.copy(actionLoading = true) }

        viewModelScope.launch {
            try {
                val newMark = withContext(ioDispatcher) {
                    // Deleting gives null as the new mark; inserting gives whatever the insert use
                    // case returns.
                    if (isMarked) {
                        deleteUserRecipeMarkUseCase(listOf(recipeId))
                        null
                    } else {
                        insertUserRecipeMarkUseCase(recipeId, 0)
                    }
                }
                allData = allData.map {
                    if (it.recipe.id == recipeId) {
                        it.copy(mark = newMark)
                    } else {
                        it
                    }
                }
                // The UI item is set to the opposite of the state read before the call rather than
                // re-mapped from allData.
                val newItems =
                    _uiState.value.items.map { data -> if (data.id == recipeId) data.copy(marked = !isMarked) else data }
                _uiState.update { it.copy(actionLoading = false, items = newItems) }
            } catch (e: Exception) {
                // On failure neither allData nor the items change, so the shown mark stays as
                // before.
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message.orEmpty())) }
            }
        }
    }
}
