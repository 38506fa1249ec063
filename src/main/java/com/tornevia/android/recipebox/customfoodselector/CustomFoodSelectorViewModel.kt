/*
 * Drives a screen where the user picks one custom food from their own list. Events arrive through
 * handleEvent. A flow collector rebuilds the displayed items, and a separate request refreshes the
 * data on the IO dispatcher. Initial must come first: it records the preselected id, starts
 * collecting with an empty query and fires the request. Search replaces the collector with one for
 * the new query, and Submit publishes the checked food as successItem.
 */
package com.tornevia.android.recipebox.customfoodselector

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodListOfUserUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCustomFoodMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class CustomFoodSelectorViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher : CoroutineDispatcher,
    internal val requestItemListUseCase: RequestCustomFoodListOfUserUseCase,
    private val getItemListUseCase: GetCustomFoodListOfUserUseCase,
    private val uiMapper: UiCustomFoodMapper,
) : BaseViewModel() {

    /**
     * Holds the single running collection so that a new query can cancel it before starting
     * another.
     */
    private var cachedJob: Job? = null
    /**
     * Makes onInitial act only once, so repeated Initial events neither reset the checked id nor
     * start a second request.
     */
    private var isReady = false

    internal val _uiState = MutableStateFlow(CustomFoodSelectorUiState())

    //for ui
    val uiState: StateFlow<CustomFoodSelectorUiState> = _uiState.asStateFlow()

    /**
     * Raw list from the latest emission, duplicates included, which onSubmit searches.
     */
    private var allData: List<CustomFood> = emptyList()
    private var searchQuery = ""

    //for event
    fun handleEvent(event: CustomFoodSelectorEvent) {
        when (event) {
            is CustomFoodSelectorEvent.Initial -> onInitial(event.checkedId)
            is CustomFoodSelectorEvent.Search -> onSearchStore(event.query)
            is CustomFoodSelectorEvent.RetryRequest -> loadPage()
            CustomFoodSelectorEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is CustomFoodSelectorEvent.CheckItem -> _uiState.update { it.copy(checkedItemId = event.id) }
            CustomFoodSelectorEvent.Submit -> onSubmit()
        }
    }

    private fun onInitial(checkedId: Long) {
        if(isReady) return
        isReady = true

        _uiState.update { it.copy(checkedItemId = checkedId) }
        subscribeToItemsUpdate(searchQuery)
        loadPage()
    }

    private fun onSearchStore(query: String) {
        // An unchanged query returns early and leaves the running collection alone.
        if (query == searchQuery) return
        searchQuery = query
        subscribeToItemsUpdate(query)
    }

    private fun subscribeToItemsUpdate(search: String) {
        // Cancelling first stops emissions for an older query from overwriting the list for the
        // newer one.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // A flow error shows a snackbar and ends this collection; it restarts only when the
            // query changes.
            getItemListUseCase(search)
                .catch { error ->
                    _uiState.update { it.copy(snackbarState = UiSnackbarState(error.message.orEmpty())) }
                }
                .collect {newList ->
                    onNewList(newList)
                }
        }
    }

    // Keeps the first item of each id
    internal fun onNewList(items: List<CustomFood>) {
        // With ids [1, 1, 2], the screen shows two rows, while allData keeps all three. The
        // firstOrNull in onSubmit finds the same first item that distinctBy kept.
        allData = items
        val distinctItems = items.distinctBy { it.id }
        val list = distinctItems.map { item -> uiMapper.mapToView(item) }
        _uiState.update { it.copy(items = list.toList()) }
    }

    private fun loadPage()  {
        // While the state reports loading, a RetryRequest is dropped rather than starting a
        // parallel request.
        if (uiState.value.isLoading) {
            return
        }
        _uiState.update { it.copy(listLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // The return value is ignored; the shown list changes only through onNewList.
                    requestItemListUseCase(false)
                }
                _uiState.update { it.copy(listLoadingState = LoadingState.Success()) }
            } catch (e: Exception){
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(e.message.orEmpty()),
                        listLoadingState = LoadingState.fromError(e)
                    )
                }
            }
        }
    }

    private fun onSubmit() {
        val foodId = _uiState.value.checkedItemId
        // When no shown item matches the checked id, Submit does nothing.
        val selectedFood = allData.firstOrNull { foodId == it.id }
            ?: return
        _uiState.update { it.copy(successItem = selectedFood) }
    }
}
