/*
 * Backs a store-picking modal that offers two lists, the user's own stores and a set of default
 * stores, and returns one chosen store through a callback. At creation it starts one flow
 * subscription per list and fires one fetch request per list. The fetch calls return nothing used
 * here, so list contents reach the UI only through the collected flows, which map them into
 * UiStore lists in a single state flow. A search replaces a list's subscription with one filtered
 * by the query, and refetches that list if it never loaded or last failed.
 */
package com.tornevia.android.recipebox.storemodalselector

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.DefaultStore
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.domain.usecases.GetStoreListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreListOfUserUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.UiStore
import com.tornevia.android.recipebox.common.ui.model.mapper.UiStoreMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.storemodalselector.usecases.GetDefaultStoreListUseCase
import com.tornevia.android.recipebox.storemodalselector.usecases.RequestDefaultStoreListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class StoreModalSelectorViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val requestDefaultStoreUseCase: RequestDefaultStoreListUseCase,
    private val getDefaultStoreUseCase: GetDefaultStoreListUseCase,
    internal val requestMyStoreUseCase: RequestStoreListOfUserUseCase,
    private val getMyStoreUseCase: GetStoreListOfUserUseCase,
    private val uiStoreMapper: UiStoreMapper
) : BaseViewModel() {
    /**
     * Holds the running collection of the my-store flow so the next subscription can cancel it
     * first; otherwise results from an older query could keep overwriting the list shown for a
     * newer one.
     */
    private var defaultStoreCachedJob: Job? = null
    private var myStoreCachedJob: Job? = null

    internal val _uiState = MutableStateFlow(StoreModelSelectorUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Raw domain lists from the latest emission, kept because the UI state only holds UiStore
     * items and Submit needs the domain objects to look up by id.
     */
    private var myStore = emptyList<Store>()
    private var defaultStore = emptyList<DefaultStore>()
    /**
     * Starts empty, matching the default name used by the first subscriptions, so an initial
     * search for "" returns early without resubscribing.
     */
    private var myStoreQuery: String = ""
    private var defaultStoreQuery: String = ""

    init {
        subscribeToMyStoreUpdate()
        subscribeToDefaultStoreUpdate()
        requestMyStoreList()
        requestDefaultStoreList()
    }

    fun handleEvent(event: StoreModalSelectorEvent) {
        // The two check events keep a single selection: checking in one list resets the other
        // list's checked id to 0L, and 0 means nothing is checked, which is why Submit tests for
        // ids above 0.
        when(event){
            is StoreModalSelectorEvent.SearchMyStore -> onSearchMyStore(event.query)
            is StoreModalSelectorEvent.SearchDefaultStore -> onSearchDefaultStore(event.query)
            is StoreModalSelectorEvent.CheckMyStore -> _uiState.update { it.copy(checkedStoreId = event.id, checkedDefaultStoreId = 0L) }
            is StoreModalSelectorEvent.CheckDefaultStore -> _uiState.update { it.copy(checkedDefaultStoreId = event.id, checkedStoreId = 0L) }
            is StoreModalSelectorEvent.Submit -> {
                var result: Store? = null
                // A my-store selection is looked up first. For example, with checkedStoreId 5 the
                // store with id 5 in myStore is chosen; if no such id exists in the latest list,
                // result stays null.
                if(_uiState.value.checkedStoreId > 0L) {
                    result = myStore.find { it.id == _uiState.value.checkedStoreId }
                } else if(_uiState.value.checkedDefaultStoreId > 0L) {
                    defaultStore.find { it.id == _uiState.value.checkedDefaultStoreId }?.let {
                        // A default store becomes a fresh Store() with only name and cover copied;
                        // every other field, id included, keeps whatever Store() holds by default.
                        result = Store().copy(
                            name = it.name,
                            cover = it.cover
                        )
                    }
                }
                // The callback is skipped entirely when nothing is checked or the checked id is no
                // longer in the list.
                result?.let { event.callback(it) }
            }
            // Retries pass through the same guard as the first request, so they are ignored while
            // that list is still loading.
            StoreModalSelectorEvent.RetryDefaultStoreRequest -> requestDefaultStoreList()
            StoreModalSelectorEvent.RetryMyStoreRequest -> requestMyStoreList()
            StoreModalSelectorEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
        }
    }

    private fun onSearchMyStore(query: String) {
        // check if new my store query is different from old one
        if (query == myStoreQuery) return
        myStoreQuery = query

        // Flips the flag on every accepted query, so the state changes on each new search whatever
        // the query text is.
        _uiState.update { it.copy(myNewQuery = !it.myNewQuery) }
        // check if my store list is not loaded yet or fetching it failed
        // then request my store list to refetch
        if (_uiState.value.myStoreLoadingState is LoadingState.Error ||
            _uiState.value.myStoreLoadingState is LoadingState.NotYet) requestMyStoreList()
        // Restarts collection filtered by the new query; the fetch above only refreshes data,
        // while this controls what is shown.
        subscribeToMyStoreUpdate(query)
    }

    private fun onSearchDefaultStore(query: String) {
        // check if new default store query is different from old one
        if (query == defaultStoreQuery) return
        defaultStoreQuery = query

        _uiState.update { it.copy(defaultNewQuery = !it.defaultNewQuery) }
        // check if default store list is not loaded yet or fetching it failed
        // then request default store list to refetch
        if (_uiState.value.defaultStoreLoadingState is LoadingState.Error ||
            _uiState.value.defaultStoreLoadingState is LoadingState.NotYet
            ) requestDefaultStoreList()
        subscribeToDefaultStoreUpdate(query)
    }

    private fun subscribeToMyStoreUpdate(name: String = "") {
        myStoreCachedJob?.cancel()
        myStoreCachedJob = viewModelScope.launch {
            // If the flow throws, a snackbar shows the message, or an empty one if there is none,
            // and this collection ends; no updates arrive until the next subscribe call.
            getMyStoreUseCase(name)
                .catch { exception ->
                    _uiState.update {
                        it.copy(snackbarState = UiSnackbarState(exception.message ?: ""))
                    }
                }
                .collect { data ->
                    onNewMyStoreList(data)
                }
        }
    }

    /**
     * Keeps only the first item for each id in the UI list. For [A(1), B(2), C(1)] the UI shows A
     * and B, while myStore keeps all three, and Submit for id 1 finds A because find returns the
     * first match.
     */
    internal fun onNewMyStoreList(list: List<Store>) {
        myStore = list
        val idSet = mutableSetOf<Long>()
        val uiList = mutableListOf<UiStore>()
        list.forEach {
            if(!idSet.contains(it.id)) {
                idSet.add(it.id)
                uiList.add(uiStoreMapper.mapToView(it))
            }

        }
        _uiState.update { it.copy(myList = uiList.toList()) }
    }

    /**
     * Default stores carry only id, cover and name, so the remaining display fields are blank or
     * zero.
     */
    private fun mapDefaultStore(item: DefaultStore): UiStore = UiStore(
        id = item.id,
        cover = item.cover,
        title = item.name,
        address = "",
        rating = 0f,
        remark = "",
        logCount = "",
        amount = ""
    )

    private fun requestMyStoreList() {
        // Loading is set synchronously before launching, so a second call made before the first
        // finishes returns here instead of starting a duplicate request.
        if (_uiState.value.myStoreLoadingState is LoadingState.Loading) return
        _uiState.update { it.copy(myStoreLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // Only the request runs on the IO dispatcher; the state updates after it run back
                // on viewModelScope's dispatcher.
                withContext(ioDispatcher) {
                    requestMyStoreUseCase(needReset = false)
                }
                _uiState.update { it.copy(myStoreLoadingState = LoadingState.Success()) }
            } catch (exception: Exception) {
                // Recording the error state is what lets a later search trigger a refetch of this
                // list.
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(exception.message ?: ""),
                        myStoreLoadingState = LoadingState.fromError(exception)
                    )
                }
            }
        }
    }

    private fun requestDefaultStoreList() {
        // Same guard and state handling as requestMyStoreList, applied to the default list.
        if (_uiState.value.defaultStoreLoadingState is LoadingState.Loading) return
        _uiState.update { it.copy(defaultStoreLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestDefaultStoreUseCase()
                }
                _uiState.update { it.copy(defaultStoreLoadingState = LoadingState.Success()) }
            } catch (exception: Exception) {
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(exception.message ?: ""),
                        defaultStoreLoadingState = LoadingState.fromError(exception)
                    )
                }
            }
        }
    }

    private fun subscribeToDefaultStoreUpdate(name: String = "") {
        defaultStoreCachedJob?.cancel()
        defaultStoreCachedJob = viewModelScope.launch {
            getDefaultStoreUseCase(name)
                .catch { exception ->
                    _uiState.update {
                        it.copy(snackbarState = UiSnackbarState(exception.message ?: ""))
                    }
                }
                .collect { data ->
                    onNewDefaultStoreList(data)
                }
        }
    }

    /**
     * Unlike the my-store list, default stores are mapped without removing duplicate ids.
     */
    internal fun onNewDefaultStoreList(list: List<DefaultStore>) {
        defaultStore = list
        _uiState.update { it.copy(
            defaultList = list.map { item -> mapDefaultStore(item) }
        ) }
    }
}
