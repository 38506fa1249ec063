/*
 * Drives a screen that lists the stores for one tag, turning UI events into changes of a single
 * StateFlow of screen state. The first Initial event starts collecting a flow of the tag's stores.
 * Each emission is re-sorted by the chosen sort and mapped to UI models. Separate one-shot
 * coroutines load the list and delete a store on the IO dispatcher, each skipped while a state
 * flag shows one is already running, and their errors go to a snackbar. The editor flow depends on
 * ShowStoreEditor setting targetStore before it invokes the callback that can read
 * getTargetStoreId.
 */
package com.tornevia.android.recipebox.tagstore

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.domain.model.StoreSort
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteStoreUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiStoreMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.tagstore.usecases.GetStoreListOfTagUseCase
import com.tornevia.android.recipebox.tagstore.usecases.RequestStoreListOfTagUseCase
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
class TagStoreViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestItemListUseCase: RequestStoreListOfTagUseCase,
    private val getItemListUseCase: GetStoreListOfTagUseCase,
    private val deleteStoreUseCase: RequestDeleteStoreUseCase,
    private val uiMapper: UiStoreMapper,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(TagStoreUiState())
    val uiState: StateFlow<TagStoreUiState> = _uiState.asStateFlow()

    /**
     * Holds the collector of the tag's store flow, so a new subscription cancels the previous one.
     */
    private var cachedJob: Job? = null
    /**
     * Makes Initial run only once; later Initial events, even with a different tag, are ignored.
     */
    private var isReady = false
    /**
     * Last emitted list, kept sorted by currentSort; ChangeSort re-sorts it without waiting for a
     * new emission, and getStore looks stores up here.
     */
    private var allData = emptyList<Store>()
    private var tag: String = ""
    private var currentSort = StoreSort.CREATED
    private var targetStore: Store? = null

    /**
     * Returns 0 when no store has been picked for editing.
     */
    fun getTargetStoreId(): Long {
        return targetStore?.id ?: 0
    }

    fun handleEvent(event: TagStoreEvent) {
        when(event) {
            is TagStoreEvent.Initial -> onInitial(event.tag)
            TagStoreEvent.Refresh -> onRefresh()
            is TagStoreEvent.ChangeSort -> {
                // Choosing the current sort again is a no-op, so no re-sort and no state update
                // happen.
                if (event.value != currentSort) {
                    currentSort = event.value
                    onNewList(allData, currentSort)
                }
            }
            is TagStoreEvent.DeleteStore -> {
                // The dialog closes before the delete starts, so it also disappears when
                // onDeleteStore drops the request because a delete is already running.
                _uiState.update { it.copy(actionDialog = null) }
                onDeleteStore(event.id)
            }
            TagStoreEvent.DismissActionDialog -> _uiState.update { it.copy(actionDialog = null) }
            is TagStoreEvent.ShowDeleteStorePrompt -> {
                // An id that is not in the current list leaves the state unchanged.
                val store = getStore(event.id) ?: return
                _uiState.update { state ->
                    state.copy(actionDialog = TagStoreScreenDialog.DeleteItemPrompt(store.id, store.name))
                }
            }
            is TagStoreEvent.ShowStoreActions -> _uiState.update {
                it.copy(actionDialog = TagStoreScreenDialog.ItemActions(event.id))
            }
            is TagStoreEvent.ShowStoreEditor -> {
                _uiState.update { it.copy(actionDialog = null) }
                // The dialog is cleared first; if the id is not found, the callback is not invoked
                // and targetStore keeps its previous value.
                val store = getStore(event.storeId) ?: return
                targetStore = store
                // targetStore is set before the callback, so getTargetStoreId returns this store's
                // id from inside it.
                event.callback.invoke()
            }
            is TagStoreEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.snackbarState) }
        }
    }

    private fun onInitial(tag: String) {
        if (isReady) return
        isReady = true
        this.tag = tag
        // The title is the tag with a leading hash, e.g. tag "pizza" gives "#pizza".
        _uiState.update { it.copy(barTitle = "#$tag") }
        subscribeToItemsUpdate(tag)
        loadPage(tag = tag)
    }

    private fun onRefresh() {
        loadPage(tag = tag)
    }

    private fun subscribeToItemsUpdate(tag: String) {
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // An error in the flow shows its message and ends collection; updates stop until
            // subscribeToItemsUpdate runs again.
            getItemListUseCase(tag = tag)
                .catch { e -> _uiState.update { state -> state.copy(snackbarState = UiSnackbarState(e.message.orEmpty()))  }  }
                .collect { list ->
                    onNewList(data = list, sort = currentSort)
                }
        }
    }

    /**
     * sortedByDescending puts the highest values first and is stable, so ratings 3, 5, 3 become 5,
     * 3, 3 with the two 3s in their emitted order.
     */
    private fun onNewList(data: List<Store>, sort: StoreSort) {
        allData = data.run {
            when (sort) {
                StoreSort.CREATED -> sortedByDescending { it.created }
                StoreSort.RATING -> sortedByDescending { it.rating }
                StoreSort.LOG_COUNT -> sortedByDescending { it.logCount }
                StoreSort.AMOUNT -> sortedByDescending { it.amount }
            }
        }
        // distinctBy keeps the first store for each id in sorted order, so duplicates collapse to
        // the highest-ranked copy; allData still holds every copy.
        val uiData = allData.distinctBy { it.id }.map { store -> uiMapper.mapToView(store) }

        _uiState.update { state -> state.copy(items = uiData.toList(), sort = sort) }
    }

    private fun loadPage(
        tag: String,
        needReset: Boolean = false,
    ) {
        // A load requested while one is in flight is dropped rather than queued.
        if (_uiState.value.listIsLoading) return
        _uiState.update { it.copy(listLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestItemListUseCase(
                        tag,
                        needReset
                    )
                }
                // Success is set only after the request returns; its result is not used here, so
                // the rows themselves arrive through the collector in subscribeToItemsUpdate.
                _uiState.update { it.copy(listLoadingState = LoadingState.Success()) }
            } catch (throwable: Exception) {
                // Any Exception becomes an error state plus a snackbar with its message, or an
                // empty message when it has none.
                _uiState.update { state ->
                    state.copy(
                        listLoadingState = LoadingState.fromError(throwable),
                        snackbarState = UiSnackbarState(throwable.message.orEmpty())
                    )
                }
            }
        }
    }

    private fun getStore(id: Long): Store? {
        return allData.firstOrNull { it.id == id }
    }
    private fun onDeleteStore(id: Long) {
        // A delete requested while another is running is dropped.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // The shown list is not changed here; the items change only through the
                    // collected flow.
                    deleteStoreUseCase(listOf(id))
                }
                _uiState.update { it.copy(actionLoading = false, actionDialog = null) }
            } catch (throwable: Exception) {
                _uiState.update { state ->
                    state.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(throwable.message.orEmpty())
                    )
                }
            }
        }
    }
}
