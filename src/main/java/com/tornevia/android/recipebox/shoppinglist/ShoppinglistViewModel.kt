/*
 * Drives the shopping list screen. UI events enter through handleEvent, which sends them to
 * handlers that either update the exposed ShoppinglistUiState directly or launch coroutines that
 * call the injected use cases. Item data reaches the screen along two paths that run side by side.
 * The first is a subscription to the local list flow, which passes each snapshot through onNewData
 * and mapData. The second is a one-off request that only moves the loading state and, when needed,
 * switches lists. The handlers share shoppinglistId, allData, isLoading and the two jobs, and
 * shoppinglistId stays 0 until an Initial event resolves it.
 */
package com.tornevia.android.recipebox.shoppinglist

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.NotFoundException
import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItemState
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.domain.usecases.CheckShoppinglistItemsUseCase
import com.tornevia.android.recipebox.common.domain.usecases.ClearShoppinglistUseCase
import com.tornevia.android.recipebox.common.domain.usecases.CopyShoppinglistUseCase
import com.tornevia.android.recipebox.common.domain.usecases.DeleteShoppinglistItemsUseCase
import com.tornevia.android.recipebox.common.domain.usecases.DeleteShoppinglistUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetShoppinglistUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.InsertPantryItemsUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RenameShoppinglistUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestShoppinglistUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestSyncShoppinglistUseCase
import com.tornevia.android.recipebox.common.domain.usecases.SetDefaultShoppinglistUseCase
import com.tornevia.android.recipebox.common.domain.usecases.SetLocalShoppinglistUseCase
import com.tornevia.android.recipebox.common.ui.model.UiShoppinglistItem
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.common.utils.Utils
import com.tornevia.android.recipebox.shoppinglist.ShoppinglistEvent.*
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Each list action checks actionLoading first, so a second action is ignored until the first
 * clears the flag on success or failure.
 */
@HiltViewModel
class ShoppinglistViewModel @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getShoppinglistUseCase: GetShoppinglistUseCase,
    internal val requestShoppinglistUseCase: RequestShoppinglistUseCase,
    internal val syncShoppinglistUseCase: RequestSyncShoppinglistUseCase,
    private val setLocalShoppinglistUseCase: SetLocalShoppinglistUseCase,
    internal val deleteShoppinglistItemsUseCase: DeleteShoppinglistItemsUseCase,
    private val checkShoppinglistItemsUseCase: CheckShoppinglistItemsUseCase,
    internal val insertPantryItemsUseCase: InsertPantryItemsUseCase,
    internal val copyShoppinglistUseCase: CopyShoppinglistUseCase,
    internal val clearShoppinglistUseCase: ClearShoppinglistUseCase,
    internal val deleteShoppinglistUseCase: DeleteShoppinglistUseCase,
    internal val setDefaultShoppinglistUseCase: SetDefaultShoppinglistUseCase,
    internal val renameShoppinglistUseCase: RenameShoppinglistUseCase
) : BaseViewModel() {

    /**
     * Latest snapshot from the subscription. It is null before the first emission or after a null
     * emission, and item actions that read it then return early.
     */
    private var allData: ShoppinglistWithItems? = null
    /**
     * Collection of the current list's flow; subscribeToItems cancels and replaces it so only one
     * list feeds onNewData.
     */
    private var cachedJob: Job? = null
    /**
     * The running request from onRequest, kept so a list switch can cancel it.
     */
    private var requestJob: Job? = null

    /**
     * Every list action reads whatever value this holds when the action starts.
     */
    var shoppinglistId = 0L
    /**
     * Compared with list ids to set isDefaultList and to block deleting the default list.
     */
    internal var defaultListId = 0L
    var currentItem = ShoppinglistItem.newInstance()
    internal val _uiState = MutableStateFlow(ShoppinglistUiState())
    val uiState = _uiState.asStateFlow()

    internal var syncItems = listOf<Pair<Long, ShoppinglistItemState>>()
    private var isReady = false
    /**
     * True while a request from onRequest runs. It is cleared on success, on a failure other than
     * cancellation, and by onNewShoppinglistId before it restarts the request.
     */
    private var isLoading = false
    /**
     * Kept outside the UI state so onNewData can regroup fresh data with the chosen sort.
     */
    private var currentSort = ShoppinglistSort.CATEGORY

    init {
        viewModelScope.launch {
            // collectLatest cancels an unfinished syncFromUserData when newer user data arrives;
            // an error in the flow shows a snackbar and ends the collection.
            getUserDataUseCase()
                .catch { e ->
                    _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) }
                }
                .collectLatest { userData -> syncFromUserData(userData) }
        }
    }

    fun handleEvent(event: ShoppinglistEvent) {
        when (event) {
            Initial -> onInitial()
            DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            Retry -> onRetry()
            is ChangeSort -> onChangeSort(event.value)
            is CheckItem -> onCheckItem(event.id, event.checked)
            is SetTargetItem -> {
                // An unknown id leaves currentItem unchanged, because the elvis return leaves
                // handleEvent before the assignment.
                currentItem = allData?.items.orEmpty().firstOrNull { it.id == event.id } ?: return
            }

            ClearCheckedItems -> onClearCheckedItems()
            CheckedItemsAddToPantry -> onCheckedItemsAddToPantry()
            is NewShoppinglist -> onNewShoppinglistId(event.id)
            is RenameList -> onRename(event.name)
            is CopyList -> onCopy(event.name)
            is ClearList -> onClear()
            is DeleteList -> onDelete()
            is SetDefaultList -> onSetDefault()
            ShowRenameDialog -> _uiState.update { it.copy(actionDialog = ShoppinglistActionDialog.RENAME) }
            ShowCopyNameDialog -> _uiState.update { it.copy(actionDialog = ShoppinglistActionDialog.COPY) }
            ShoppinglistEvent.DismissActionDialog -> _uiState.update { it.copy(actionDialog = null) }
            else -> {}
        }
    }

    private fun onInitial() {
        // isReady turns true only after the subscription and request are started, so later Initial
        // events do nothing.
        if (isReady) return
        viewModelScope.launch {
            // A current id of 0 or less falls back to the default: current 0 with default 5 gives
            // 5, while current 7 gives 7.
            shoppinglistId = getUserDataUseCase.invoke().first().let { user ->
                user.currentShoppinglistId.takeUnless { it <= 0 } ?: user.defaultShoppinglistId
            }
            subscribeToItems(shoppinglistId)
            onRequest(shoppinglistId)
            isReady = true
        }
    }

    private fun onRetry() {
        onRequest(shoppinglistId)
    }

    private fun onRequest(id: Long) {
        // Only one request runs at a time. Retries that arrive while loading are dropped, not
        // queued; a list switch cancels the running request first.
        if (isLoading) return
        isLoading = true
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        requestJob = viewModelScope.launch {
            try {
                val list = withContext(ioDispatcher) {
                    requestShoppinglistResponse(id)
                }
                // An id of 0 or less names no list, so the subscription and the stored selection
                // move to the id of the list the request returned.
                if (id <= 0L) {
                    subscribeToItems(list.shoppinglist.id)
                    setLocalShoppinglistUseCase.invoke(list.shoppinglist.id, list.shoppinglist.id)
                }
                isLoading = false
                _uiState.update { it.copy(loadingState = LoadingState.Success()) }
            } catch (ex: Exception) {
                // Cancellation, for example from onNewShoppinglistId, is rethrown so it is not
                // shown as an error.
                if (ex is CancellationException) throw ex
                // Reset before the branches, because the retry below would otherwise be dropped by
                // the isLoading guard.
                isLoading = false
                when (ex) {
                    is NotFoundException -> {
                        _uiState.update {
                            it.copy(
                                uncheckedItems = emptyMap(),
                                checkedItems = emptyList(),
                                totals = 0,
                                listIsUndefined = true
                            )
                        }
                        // A missing list clears the shown items and marks the list undefined, then
                        // requests again with id 0 to get a list without naming one.
                        onRequest(id = 0)
                    }
                    else -> _uiState.update {
                        it.copy(
                            loadingState = LoadingState.fromError(ex),
                            snackbarState = UiSnackbarState(ex.message ?: "")
                        )
                    }
                }
            }
        }
    }

    private fun subscribeToItems(shoppinglistId: Long) {
        // Cancelling first stops the previous list from overwriting allData after a switch.
        cachedJob?.cancel()
        // An error in the flow ends this collection and shows a snackbar instead of reaching the
        // scope.
        val handler = CoroutineExceptionHandler { _, throwable ->
            _uiState.update { it.copy(snackbarState = UiSnackbarState(throwable.message ?: "")) }
        }
        cachedJob = viewModelScope.launch(handler) {
            getShoppinglistUseCase.invoke(shoppinglistId)
                .collect { onNewData(it) }
        }
    }

    /**
     * Runs for each emission of the subscription. A null marks the list undefined but leaves the
     * last items in the state.
     */
    internal fun onNewData(data: ShoppinglistWithItems?) {
        allData = data
        if (data == null) {
            _uiState.update { it.copy(listIsUndefined = true) }
            return
        }
        _uiState.update {
            // Regrouped from scratch with currentSort on every emission.
            val (map, checkedItems) = mapData(allData?.items.orEmpty(), currentSort)
            val name = data.shoppinglist.name.ifBlank { DEFAULT_NAME }
            // totals counts all items, checked and unchecked together.
            it.copy(
                listIsUndefined = false,
                barTitle = name,
                uncheckedItems = map,
                checkedItems = checkedItems,
                totals = data.items.count(),
                isDefaultList = data.shoppinglist.id == defaultListId
            )
        }
    }

    private fun onChangeSort(sort: ShoppinglistSort) {
        // Picking the current sort again skips the regrouping.
        if (currentSort == sort) return
        currentSort = sort
        _uiState.update {
            val (map, checkedItems) = mapData(allData?.items.orEmpty(), currentSort)
            it.copy(
                uncheckedItems = map,
                checkedItems = checkedItems,
                sort = currentSort
            )
        }
    }

    private fun onNewShoppinglistId(id: Long) {
        // Selecting the list already shown does nothing.
        if (id == shoppinglistId) return
        shoppinglistId = id
        subscribeToItems(id)
        // Cancelling and resetting isLoading lets the new request start even while the old one was
        // still loading.
        requestJob?.cancel()
        isLoading = false
        onRequest(id)
        // Stores the new selection in its own coroutine, so the switch does not wait for it.
        viewModelScope.launch { setLocalShoppinglistUseCase.invoke(0, id) }
    }

    /**
     * Returns the launched Job, which handleEvent ignores; the screen changes only when the
     * subscription emits the updated item.
     */
    private fun onCheckItem(id: Long, checked: Boolean) = viewModelScope.launch {
        try {
            checkShoppinglistItemsUseCase.invoke(id, checked)
        } catch (ex: Exception) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState(ex.message ?: "")) }
        }
    }

    private fun ShoppinglistItem.mapToUi() =
        UiShoppinglistItem(id, name, amount, description, checked)

    /**
     * Splits items into groups of unchecked items plus one checked list. Example: A unchecked in
     * category Dairy, B checked, and C unchecked with a blank category give the map {Dairy: [A],
     * OTHER_GROUP_LABEL: [C]} and the checked list [B].
     */
    private fun mapData(
        items: List<ShoppinglistItem>,
        sort: ShoppinglistSort
    ): Pair<Map<String, List<UiShoppinglistItem>>, List<UiShoppinglistItem>> {
        val resultMap = mutableMapOf<String, List<UiShoppinglistItem>>()
        val checkedItems = mutableListOf<UiShoppinglistItem>()
        val others = mutableListOf<UiShoppinglistItem>()

        items.forEach {
            val uiItem = it.mapToUi()
            if (it.checked) {
                checkedItems.add(uiItem)
            } else {
                val key = when (sort) {
                    // A blank key falls back to OTHER_GROUP_LABEL, and so does a key that already
                    // equals it; both go to others.
                    ShoppinglistSort.CATEGORY -> it.category.ifBlank { OTHER_GROUP_LABEL }
                    ShoppinglistSort.RECIPE -> it.recipeName.ifBlank { OTHER_GROUP_LABEL }
                }
                if (key.equals(OTHER_GROUP_LABEL)) {
                    others.add(uiItem)
                } else {
                    // Appends to a new list each time, keeping the items' input order within the
                    // group.
                    resultMap[key] = resultMap[key].orEmpty() + listOf(uiItem)
                }
            }
        }
        // Ungrouped items always go last
        if (others.isNotEmpty()) {
            // mutableMapOf keeps insertion order, so adding this entry after the loop puts the
            // ungrouped items after every named group.
            resultMap[OTHER_GROUP_LABEL] = others
        }
        return resultMap to checkedItems
    }

    private fun onClearCheckedItems() {
        val data = allData ?: return
        // Ids come from the last snapshot, so items checked after it arrived are not included.
        val checkedItemIds = data.items.filter { it.checked }.map { it.id }
        if (checkedItemIds.isEmpty()) return
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteShoppinglistItemsUseCase.invoke(checkedItemIds)
                }
            } catch (ex: Exception) {
                _uiState.update { it.copy(snackbarState = UiSnackbarState(ex.message ?: "")) }
            }
        }
    }

    private fun onCheckedItemsAddToPantry() {
        val data = allData ?: return
        // A running action makes this a no-op, not a queued call.
        if (_uiState.value.actionLoading) return
        val checkedItems = data.items.filter { it.checked }
        val items = checkedItems.map {
            // The amount text is split into a pair whose first part becomes the quantity and whose
            // second part becomes the unit.
            val pair = Utils.cover2QuantityUnit(it.amount)
            PantryItem.newInstance().copy(
                name = it.name, category = it.category, quantity = pair.first, unit = pair.second,
                purchaseDate = LocalDate.now()
            )
        }
        // With no checked items, neither the flag nor any work is started.
        if (items.isEmpty()) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // Insertion runs before deletion in one block; if insertion throws, deletion is
                // skipped and the items stay on the list.
                withContext(ioDispatcher) {
                    insertPantryItemsUseCase.invoke(items)
                    deleteShoppinglistItemsUseCase.invoke(checkedItems.map { it.id })
                }
                _uiState.update { it.copy(actionLoading = false) }
            } catch (ex: Exception) {
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(ex.message ?: ""))
                }
            }
        }
    }

    private fun onClear() {
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // The result is not read here; the subscription reflects the cleared list.
                    clearShoppinglistUseCase.invoke(shoppinglistId)
                }
                _uiState.update { it.copy(actionLoading = false) }
            } catch (ex: Exception) {
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(ex.message ?: ""))
                }
            }
        }
    }

    private fun onCopy(name: String) {
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val response = withContext(ioDispatcher) {
                    copyShoppinglistUseCase.invoke(shoppinglistId, name)
                }
                _uiState.update {
                    it.copy(actionDialog = null, actionLoading = false)
                }
                // After copying, the screen switches to the new list, which subscribes to it and
                // requests it.
                onNewShoppinglistId(response.shoppinglist.id)
            } catch (ex: Exception) {
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(ex.message ?: ""))
                }
            }
        }
    }

    private fun onDelete() {
        // Checked before actionLoading, so the default list shows its fixed message even while
        // another action runs.
        if (shoppinglistId == defaultListId) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("不能删除默认清单")) }
            return
        }
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteShoppinglistUseCase(shoppinglistId)
                }
                _uiState.update { it.copy(actionLoading = false) }
                // Returns to the default list after deleting; it differs from the deleted id
                // because of the check above.
                onNewShoppinglistId(defaultListId)
            } catch (ex: Exception) {
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(ex.message ?: ""))
                }
            }
        }
    }

    private fun onSetDefault() {
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    setDefaultShoppinglistUseCase(shoppinglistId)
                }
                // isDefaultList is set at once instead of waiting for the next onNewData.
                _uiState.update {
                    it.copy(actionLoading = false, isDefaultList = true)
                }
            } catch (ex: Exception) {
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(ex.message ?: ""))
                }
            }
        }
    }

    private fun onRename(name: String) {
        // The trimmed name is what gets checked and stored; a blank one shows a fixed message.
        val newName = name.trim()
        if (newName.isBlank()) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("名称不能为空")) }
            return
        }
        // An unchanged name returns without clearing the dialog; with no data loaded it is
        // compared with an empty string.
        if (newName == (allData?.shoppinglist?.name ?: "")) return
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    renameShoppinglistUseCase.invoke(shoppinglistId, newName)
                }
                _uiState.update {
                    it.copy(actionDialog = null, actionLoading = false)
                }
            } catch (ex: Exception) {
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(ex.message ?: ""))
                }
            }
        }
    }

    /**
     * DEFAULT_NAME is the title for lists with blank names. OTHER_GROUP_LABEL is both the fallback
     * key and the map key of the last group, and it is internal so other code can recognize that
     * group.
     */
    companion object {
        private const val DEFAULT_NAME = "购物清单"
        internal const val OTHER_GROUP_LABEL = "其他"
    }
}
