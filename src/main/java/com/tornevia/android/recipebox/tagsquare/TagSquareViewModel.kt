/*
 * Holds the screen state for two tag lists, store tags and custom food tags, and keeps them in
 * sync with their use cases. For each list, a get use case returns a flow whose emissions are
 * deduplicated by name and written into the ui state. A matching request use case runs on the IO
 * dispatcher to trigger a reload, while that list's loading state moves from Loading to Success or
 * to an error. Screen events pick which list to reload, and a combined refresh uses the current
 * pager page to decide. All state changes go through one MutableStateFlow, exposed read-only as
 * uiState.
 */
package com.tornevia.android.recipebox.tagsquare

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CommonTag
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.tagsquare.usecases.GetCustomFoodTagsSquareOfUserUseCase
import com.tornevia.android.recipebox.tagsquare.usecases.GetStoreTagsSquareOfUserUseCase
import com.tornevia.android.recipebox.tagsquare.usecases.RequestCustomFoodTagsSquareOfUserUseCase
import com.tornevia.android.recipebox.tagsquare.usecases.RequestStoreTagsSquareOfUserUseCase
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
class TagSquareViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val requestStoreTagListUseCase: RequestStoreTagsSquareOfUserUseCase,
    private val getStoreTagListUseCase: GetStoreTagsSquareOfUserUseCase,
    internal val requestCustomFoodTagListUseCase: RequestCustomFoodTagsSquareOfUserUseCase,
    private val getCustomFoodTagListUseCase: GetCustomFoodTagsSquareOfUserUseCase,
) : BaseViewModel() {

    /**
     * Last page index reported by ScreenPageChange; only RefreshAll reads it, and 0 means the
     * custom food tag page.
     */
    private var currentPage = 0
    private val _uiState = MutableStateFlow(TagSquareUiState())
    val uiState: StateFlow<TagSquareUiState> = _uiState.asStateFlow()

    private var storeTagData = listOf<CommonTag>()
    private var customFoodTagData = listOf<CommonTag>()

    /**
     * Both flow subscriptions are launched before the first requests, so each list starts loading
     * as soon as the ViewModel is created.
     */
    init {
        subscribeToCustomFoodTagUpdate()
        subscribeToStoreTagUpdate()
        requestCustomFoodTagList()
        requestStoreTagList()
    }

    fun handleEvent(event: TagSquareEvent) {
        when (event) {
            is TagSquareEvent.ShowSnackbar -> _uiState.update {
                it.copy(
                    snackbarState = event.snackbarState
                )
            }
            TagSquareEvent.RefreshStoreTag -> onRefreshStoreTagList()
            TagSquareEvent.RefreshCustomFoodTag -> onRefreshCustomFoodTagList()
            TagSquareEvent.RefreshAll -> {
                // Page 0 refreshes the custom food tags and any other page refreshes the store
                // tags; for example, after ScreenPageChange(1), RefreshAll reloads only the store
                // tags.
                if (currentPage == 0) onRefreshCustomFoodTagList()
                else onRefreshStoreTagList()
            }
            is TagSquareEvent.ScreenPageChange -> currentPage = event.page
        }
    }

    // custom food tag
    private fun onRefreshCustomFoodTagList() {
        requestCustomFoodTagList()
    }

    // store tag
    private fun onRefreshStoreTagList() {
        requestStoreTagList()
    }

    private fun subscribeToStoreTagUpdate() {
        viewModelScope.launch {
            // Errors from the flow become a snackbar message, with empty text when the exception
            // has no message; once catch runs the upstream flow has ended, so this subscription
            // receives no later lists.
            getStoreTagListUseCase().catch { e ->
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }.collect {
                onStoreTagNewList(it)
            }
        }
    }

    internal fun onStoreTagNewList(list: List<CommonTag>) {
        storeTagData = list
        // Builds (name, label) pairs, keeping the first tag of each name in list order; later tags
        // with the same name are dropped along with their counts. For example, tags a/3, b/1, a/5
        // give two entries: a with count 3 and b with count 1.
        val tagComplexInfo = ArrayList<Pair<String, String>>().also { arrayList ->
            mutableSetOf<String>().also { uniqSet ->
                list.forEach {
                    if (!uniqSet.contains(it.name)) {
                        uniqSet.add(it.name)
                        // The second element is a fixed label prefix followed by the tag count.
                        arrayList.add(it.name to "商铺 ${it.count}")
                    }
                }
            }
        }
        _uiState.update {
            // A new list is published, so the state does not hold the ArrayList built above.
            it.copy(storeTagList = tagComplexInfo.toList())
        }
    }

    private fun requestStoreTagList(needReset: Boolean = true) {
        // Returns without a new request while the state reports the store list as loading, so
        // repeated refresh events do not start overlapping requests.
        if (_uiState.value.storeTagIsLoading) return
        _uiState.update {
            it.copy(storeTagLoadingState = LoadingState.Loading)
        }
        viewModelScope.launch {
            try {
                // The request runs on the IO dispatcher, and the state updates after it resume in
                // the launching context.
                withContext(ioDispatcher) {
                    requestStoreTagListUseCase(needReset = needReset)
                }
                _uiState.update {
                    it.copy(storeTagLoadingState = LoadingState.Success())
                }
            } catch (e: Exception) {
                // Any exception from the request sets the error loading state and also shows its
                // message in a snackbar.
                _uiState.update {
                    it.copy(
                        storeTagLoadingState = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState(e.message ?: ""),
                    )
                }
            }
        }
    }

    private fun subscribeToCustomFoodTagUpdate() {
        viewModelScope.launch {
            getCustomFoodTagListUseCase().catch { e ->
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }.collect {
                onCustomFoodTagNewList(it)
            }
        }
    }

    internal fun onCustomFoodTagNewList(list: List<CommonTag>) {
        customFoodTagData = list
        // Uses the same first-name-wins deduplication as the store list, with the food label
        // prefix.
        val tagComplexInfo = ArrayList<Pair<String, String>>().also { arrayList ->
            mutableSetOf<String>().also { usedUniq ->
                list.forEach {
                    if (!usedUniq.contains(it.name)) {
                        usedUniq.add(it.name)
                        arrayList.add(it.name to "食物 ${it.count}")
                    }
                }
            }
        }
        _uiState.update {
            it.copy(customFoodTagList = tagComplexInfo.toList())
        }
    }

    private fun requestCustomFoodTagList(needReset: Boolean = true) {
        // Same guard as the store request, checked against the custom food loading flag.
        if (_uiState.value.customFoodTagIsLoading) return
        _uiState.update {
            it.copy(customFoodTagListLoadingState = LoadingState.Loading)
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestCustomFoodTagListUseCase(needReset = needReset)
                }
                _uiState.update {
                    it.copy(customFoodTagListLoadingState = LoadingState.Success())
                }
            } catch (e: Exception) {
                // The custom food list keeps its own loading state, so a failure here leaves the
                // store loading state unchanged.
                _uiState.update {
                    it.copy(
                        customFoodTagListLoadingState = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }
}
