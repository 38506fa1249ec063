/*
 * Drives a screen that adds a list of recipe ids to one chosen collection, and lets the user
 * create a new collection to choose. The UI sends AddToCollectionEvent values to handleEvent,
 * which passes each one to a private handler. Every handler changes a single
 * AddToCollectionUiState held in _uiState, which is exposed read-only as uiState. The first
 * Initial event stores the recipe ids, starts a lasting collection of the user's collections into
 * items, and requests a refresh. Use-case calls run on the injected IO dispatcher, and their
 * exceptions become a loading error or a snackbar message instead of escaping.
 */
package com.tornevia.android.recipebox.addtocollection

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.usecases.GetCollectionListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollectionAddRecipesUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestCollectionListOfUserUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertCollectionUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCollectionMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AddToCollectionViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val requestAddRecipesUseCase: RequestCollectionAddRecipesUseCase,
    private val getCollectionListUseCase: GetCollectionListOfUserUseCase,
    internal val requestCollectionListUseCase: RequestCollectionListOfUserUseCase,
    internal val createCollectionUseCase: RequestInsertCollectionUseCase,
    internal val uiCollectionMapper: UiCollectionMapper,
) : BaseViewModel() {
    /**
     * Makes onInitial run its setup once per ViewModel, so later Initial events neither replace
     * recipeIds nor start a second subscription.
     */
    private var isReady = false
    internal val _uiState = MutableStateFlow(
        AddToCollectionUiState()
    )
    val uiState: StateFlow<AddToCollectionUiState> = _uiState.asStateFlow()
    /**
     * Filled by the first Initial event. If it is empty, Submit reports success without calling
     * any use case.
     */
    internal var recipeIds = emptyList<Long>()

    fun handleEvent(event: AddToCollectionEvent) {
        when (event) {
            is AddToCollectionEvent.Initial -> onInitial(event.recipeIds)
            is AddToCollectionEvent.Retry -> onRequest()
            is AddToCollectionEvent.CheckItem -> onCheckItem(event.id)
            AddToCollectionEvent.DismissSnackbar -> {
                _uiState.update { it.copy(snackbarState = null) }
            }
            AddToCollectionEvent.Submit -> onSubmit()
            is AddToCollectionEvent.NewCollection -> onNewCollection(event.name)
            AddToCollectionEvent.ShowEditor -> {
                _uiState.update { it.copy(showEditor = true) }
            }
            AddToCollectionEvent.DismissEditor -> {
                _uiState.update { it.copy(showEditor = false) }
            }
        }
    }

    private fun onInitial(recipeIds: List<Long>) {
        if (isReady) return
        this.recipeIds = recipeIds
        isReady = true
        // onRequest itself only sets loadingState. The items list is filled only by this
        // subscription, which is started first.
        subscribeToCollectionsUpdate()
        onRequest()
    }

    private fun onRequest() {
        // Returns early while the state reports loading, so Retry events sent during a refresh are
        // dropped.
        if (_uiState.value.isLoading) return
        _uiState.update {
            it.copy(loadingState = LoadingState.Loading)
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestCollectionListUseCase(false)
                }
                _uiState.update {
                    it.copy(loadingState = LoadingState.Success())
                }
            } catch (e: java.lang.Exception) {
                _uiState.update {
                    it.copy(loadingState = LoadingState.fromError(e))
                }
            }
        }
    }

    private fun subscribeToCollectionsUpdate() {
        viewModelScope.launch {
            getCollectionListUseCase()
                .catch { e ->
                    _uiState.update {
                        it.copy(snackbarState = UiSnackbarState(message = e.message ?: ""))
                    }
                }
                .collect { collections ->
                    _uiState.update { state ->
                        state.copy(
                            items = collections.map { c ->
                                uiCollectionMapper.mapToView(c)
                            },
                        )
                    }
                }
        }
    }

    private fun onCheckItem(id: Long) {
        // Only one collection can be checked at a time. A new id replaces the previous one.
        _uiState.update { it.copy(checkedId = id) }
    }

    private fun onSubmit() {
        // Submit and create share the actionLoading flag, so neither can start while the other is
        // running.
        if (_uiState.value.actionLoading) return
        val id = _uiState.value.checkedId
        // A checkedId of zero or below counts as no selection, and a fixed prompt is shown as a
        // snackbar instead.
        if (id <= 0) {
            _uiState.update {
                it.copy(
                    snackbarState = UiSnackbarState("请选择要添加的收藏夹")
                )
            }
            return
        }
        if (recipeIds.isEmpty()) {
            _uiState.update { it.copy(success = true) }
            return
        }
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestAddRecipesUseCase(collectionId = id, recipeIds = recipeIds)
                }
                _uiState.update { it.copy(actionLoading = false, success = true) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message ?: ""), actionLoading = false)
                }
            }

        }
    }

    private fun onNewCollection(name: String) {
        // The trimmed name is used both for the blank check and for the request, so " Soup " is
        // created as "Soup".
        val nameValid = name.trim()
        if (nameValid.isBlank()) {
            _uiState.update {
                it.copy(snackbarState = UiSnackbarState("收藏夹名称不能为空"))
            }
            return
        }
        // The blank-name check runs before this busy check, so a blank name still shows its
        // snackbar while another action is running.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // The new collection is only selected here. The recipes are added when a later
                // Submit uses created.id as checkedId.
                val created = withContext(ioDispatcher) {
                    createCollectionUseCase(nameValid)
                }
                // The newly created collection becomes the checked one
                _uiState.update {
                    it.copy(actionLoading = false, checkedId = created.id, showEditor = false)
                }
            } catch (e: Exception) {
                // The editor is closed on failure as well as on success, and the exception message
                // is shown.
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(e.message ?: ""),
                        actionLoading = false,
                        showEditor = false,
                    )
                }
            }
        }
    }
}
