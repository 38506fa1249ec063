/*
 * Drives a collection list screen by collecting a stream of the user's collections, mapping each
 * emission to UI items, and starting list requests and collection creation on the IO dispatcher.
 * All state the screen sees lives in one immutable CollectionHomeUiState that is replaced through
 * copy on _uiState. The private fields allData and newItemId hold data outside that state.
 * Creating a collection stores its id, and a later ClickNewCollection event turns that id into a
 * snackbar whose action passes it to the caller's callback.
 */
package com.tornevia.android.recipebox.collectionhome

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.RecipeCollection
import com.tornevia.android.recipebox.common.domain.usecases.GetCollectionListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollectionListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertCollectionUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCollectionMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class CollectionHomeViewModel @Inject constructor(
    @Dispatcher(rbDispatcher = RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestCollectionListUseCase: RequestCollectionListOfUserUseCase,
    private val getCollectionListUseCase: GetCollectionListOfUserUseCase,
    private val createCollectionUseCase: RequestInsertCollectionUseCase,
    private val uiCollectionMapper: UiCollectionMapper
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(CollectionHomeUiState())
    val uiState: StateFlow<CollectionHomeUiState> = _uiState.asStateFlow()

    private var allData = emptyList<RecipeCollection>()
    /**
     * Id of the last created collection, or 0 when none is pending; ClickNewCollection and
     * DismissSnackbar reset it to 0 so an old id is not offered again.
     */
    private var newItemId = 0L

    /**
     * The collector is launched first, then the first request runs behind the loading guard.
     */
    init {
        subscribeToCollectionsUpdate()
        onRequestCollections()
    }

    fun handleEvent(event: CollectionHomeEvent) {
        when (event) {
            CollectionHomeEvent.DismissSnackbar -> {
                newItemId = 0L
                _uiState.update { it.copy(snackbarState = null, newItemId = 0L) }
            }
            CollectionHomeEvent.Refresh -> onRefresh()
            is CollectionHomeEvent.NewCollection -> onNewCollection(event.name)
            CollectionHomeEvent.DismissEditor -> _uiState.update { it.copy(showEditor = false) }
            CollectionHomeEvent.ShowEditor -> _uiState.update { it.copy(showEditor = true) }
            is CollectionHomeEvent.ClickNewCollection -> {
                // The id is copied to a local before the field is reset, so the action still
                // delivers it; for example, after creating id 42 the snackbar action calls
                // callback(42) even though newItemId is already 0.
                val id = newItemId
                newItemId = 0L
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            message = "创建成功",
                            actionLabel = "查看",
                            action = { event.callback(id) }
                        ),
                        newItemId = 0L
                    )
                }
            }
        }
    }

    private fun onRefresh() {
        onRequestCollections()
    }

    /**
     * Any error in the stream becomes a snackbar with the throwable's message, or empty text when
     * it has none; after catch handles it the flow completes, so no later lists are collected.
     */
    private fun subscribeToCollectionsUpdate() {
        viewModelScope.launch {
            getCollectionListUseCase()
                .catch { throwable ->
                    _uiState.update { it.copy(snackbarState = UiSnackbarState(throwable.message ?: "")) }
                }
                .collect { onNewItemList(it) } // collect是终端操作符
        }
    }

    private fun onNewItemList(items: List<RecipeCollection>) {
        // The raw domain list is kept, while the state holds the mapped items and totals holds the
        // raw list's size.
        allData = items
        val uiItems = items.map { uiCollectionMapper.mapToView(it) }
        _uiState.update { it.copy(items = uiItems, totals = items.size) }
    }

    private fun onRequestCollections() {
        // Returns early whenever the current state reports isLoading.
        if (_uiState.value.isLoading) return
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher with true as its argument; its result is
                // not used, and on success only the loading state changes.
                withContext(ioDispatcher) { requestCollectionListUseCase.invoke(true) }
                _uiState.update { it.copy(loadingState = LoadingState.Success()) }
            } catch (exc: Exception) {
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(exc),
                        snackbarState = UiSnackbarState(exc.message ?: "")
                    )
                }
            }
        }
    }

    private fun onNewCollection(name: String) {
        // Trimming first means a name of only spaces is rejected with a snackbar, and a valid name
        // is passed on without its outer spaces.
        val validName = name.trim()
        if (validName.isBlank()) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState(message = "收藏夹名称不能为空")) }
            return
        }
        // actionLoading blocks a second create while one is running; both success and failure
        // clear it and close the editor.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val item = withContext(ioDispatcher) { createCollectionUseCase.invoke(validName) }
                // The new id goes into both the field and the state, but no snackbar is shown yet;
                // that waits for ClickNewCollection.
                newItemId = item.id
                _uiState.update { it.copy(
                    newItemId = item.id,
                    showEditor = false,
                    actionLoading = false
                ) }
            } catch (e: Exception) {
                _uiState.update { it.copy(
                    snackbarState = UiSnackbarState(e.message?:""),
                    showEditor = false,
                    actionLoading = false
                ) }
            }
        }
    }
}
