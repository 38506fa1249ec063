/*
 * Drives a store picker screen: events come in through handleEvent, and every result is published
 * as a StoreSelectorUiState on uiState. The search query chooses which store list flow is
 * collected, one collection at a time. Each emitted list is deduplicated and mapped for display,
 * while the raw list is kept for submission. A separate request call reports its progress or error
 * through the loading state and a snackbar. The Initial event starts both the subscription and the
 * first request, and only its first occurrence counts.
 */
package com.tornevia.android.recipebox.storeselector

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.domain.usecases.GetStoreListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreListOfUserUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiStoreMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class StoreSelectorViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val requestItemListUseCase: RequestStoreListOfUserUseCase,
    private val getItemListUseCase: GetStoreListOfUserUseCase,
    private val uiMapper: UiStoreMapper
) : BaseViewModel() {

    internal val _uiState: MutableStateFlow<StoreSelectorUiState> =
        MutableStateFlow(StoreSelectorUiState())
    val uiState: StateFlow<StoreSelectorUiState> = _uiState.asStateFlow()

    /**
     * Collection of the current query's flow; replaced on each new subscription.
     */
    private var cachedJob: Job? = null
    private var isReady = false
    /**
     * The last emitted list, unfiltered by id, used by onSubmit to resolve the checked id back to
     * a Store.
     */
    private var allData: List<Store> = listOf()
    private var searchQuery = ""

    fun handleEvent(event: StoreSelectorEvent) {
        when (event) {
            is StoreSelectorEvent.Initial -> onInitial(event.checkedId)
            is StoreSelectorEvent.SearchStore -> onSearchStore(event.query)
            is StoreSelectorEvent.RetryRequest -> loadPage()
            is StoreSelectorEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is StoreSelectorEvent.CheckItem -> _uiState.update { it.copy(checkedItemId = event.id) }
            is StoreSelectorEvent.Submit -> onSubmit()
        }
    }

    private fun onInitial(checkedId: Long) {
        // Repeated Initial events are ignored, so a later one can't reset the checked id or
        // restart loading.
        if (isReady) return
        isReady = true
        _uiState.update { it.copy(checkedItemId = checkedId) }
        subscribeToItemsUpdate(searchQuery)
        loadPage()
    }

    private fun onSearchStore(query: String) {
        if (query == searchQuery) return
        searchQuery = query
        subscribeToItemsUpdate(query)
    }

    private fun subscribeToItemsUpdate(query: String) {
        // Cancelling first keeps a single collector, so a list from an older query can't overwrite
        // results for the newer one.
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getItemListUseCase(query)
                .catch { e -> _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) } }
                .collect { onNewList(it) }
        }
    }

    internal fun onNewList(items: List<Store>) {
        allData = items
        // Only the first store with a given id is shown
        val storeItems = items.distinctBy { it.id }.map { uiMapper.mapToView(it) }
        _uiState.update {
            it.copy(items = storeItems)
        }
    }

    private fun loadPage() {
        // Skips the request while the state already reports loading, so Retry taps don't start
        // parallel requests.
        if (_uiState.value.isLoading) return
        _uiState.update { it.copy(listLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // The return value isn't read; the displayed items change only through
                    // onNewList.
                    requestItemListUseCase(false)
                }
                _uiState.update { it.copy(listLoadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(e.message ?: ""),
                        listLoadingState = LoadingState.fromError(e)
                    )
                }
            }
        }
    }

    private fun onSubmit() {
        // If the checked id is absent from the latest emitted list, for example because a search
        // filtered that store out, submission does nothing.
        val selectedItem = allData.find { it.id == _uiState.value.checkedItemId } ?: return
        _uiState.update { it.copy(successItem = selectedItem) }
    }
}
