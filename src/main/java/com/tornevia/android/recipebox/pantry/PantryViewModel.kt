/*
 * Holds the pantry screen's state and turns screen events into use case calls. On creation it
 * starts a remote refresh and a long-lived collection of the local item list. Each emission
 * replaces allData and recomputes the visible items, expired items and category tabs for the
 * current tab. Write actions (quantity change, delete, add to shopping list) run on the injected
 * IO dispatcher and report back through actionLoading, actionDialog and snackbarState. Checked ids
 * live in a private mutable set that is copied into the state after each change.
 */
package com.tornevia.android.recipebox.pantry

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiPantryMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.common.utils.noNeedRetry
import com.tornevia.android.recipebox.pantry.usecases.DeletePantryItemsUseCase
import com.tornevia.android.recipebox.pantry.usecases.GetPantryItemsUseCase
import com.tornevia.android.recipebox.pantry.usecases.RequestPantryItemsUseCase
import com.tornevia.android.recipebox.pantry.usecases.RequestUpdatePantryItemQuantityUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PantryViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val requestItemsUseCase: RequestPantryItemsUseCase,
    private val getItemsUseCase: GetPantryItemsUseCase,
    private val updateItemQuantityUseCase: RequestUpdatePantryItemQuantityUseCase,
    private val deleteItemsUseCase: DeletePantryItemsUseCase,
    private val insertShoppinglistItemsUseCase: InsertShoppinglistItemsUseCase,
    private val uiMapper: UiPantryMapper,
) : BaseViewModel() {

    /**
     * Item that the open dialog or single-item action targets. It is looked up only in allData, so
     * an id missing from the latest list sets it to null.
     */
    private var currentItem: PantryItem? = null
    /**
     * Falls back to 0 when no item is targeted; DeleteItems treats only values above 0 as a real
     * id.
     */
    val currentItemId: Long get() = currentItem?.itemId ?: 0L
    private val _uiState = MutableStateFlow(PantryUiState())
    val uiState: StateFlow<PantryUiState> = _uiState.asStateFlow()
    /**
     * Last full list from the item flow; tab filtering, lookups by id and selected names are all
     * computed from it.
     */
    private var allData: List<PantryItem> = emptyList()
    private var allCategory: List<String> = emptyList()
    /**
     * Kept beside the state's copy so onNewItems can filter each emission without reading the
     * state.
     */
    private var currentTab: PantryHeaderTab = PantryHeaderTab.All
    /**
     * Because this is a set, checking the same id twice removes it rather than adding a duplicate.
     */
    private var _checkedIds: MutableSet<Long> = mutableSetOf()
    /**
     * Each read returns a new list, so callers never hold the live set.
     */
    val checkedIds: List<Long>
        get() = _checkedIds.toList()

    /**
     * Single entry point for screen events. DeleteItems uses the checked ids first, then the
     * targeted item if its id is above 0, and otherwise an empty list, which onDeleteItems
     * ignores.
     */
    fun handleEvent(event: PantryEvent) {
        when (event) {
            is PantryEvent.Retry -> onRequest()
            is PantryEvent.ChangeTab -> onChangeTab(event.value)
            is PantryEvent.SetTargetItem -> {
                currentItem = allData.find { it.itemId == event.id }
            }
            is PantryEvent.ShowQuantityEditor -> onShowQuantityEditor(event.id)
            is PantryEvent.UpdateQuantity -> onUpdateQuantity(event.value)
            is PantryEvent.CheckItem -> onCheckItem(event.id)
            is PantryEvent.ClickItem -> when (isActionMode()) {
                // While any id is checked, a tap toggles selection; otherwise it opens the
                // quantity editor for that item.
                true -> onCheckItem(event.id)
                false -> onShowQuantityEditor(event.id)
            }
            is PantryEvent.DestroyActionMode -> onDestroyActionMode()
            is PantryEvent.AddItemToShoppinglist -> onAddItemToShoppinglist()
            is PantryEvent.ShowDeletePrompt -> onShowDeletePrompt()
            is PantryEvent.DeleteItems -> onDeleteItems(
                if (checkedIds.isNotEmpty()) checkedIds
                else if (currentItemId > 0L) listOf(currentItemId)
                else emptyList()
            )
            is PantryEvent.BatchUpdateSuccess -> {
                // Selection is cleared first, then a remote refresh starts unless one is already
                // loading.
                onDestroyActionMode()
                onRequest()
            }
            is PantryEvent.GotoSearchRecipeByII -> {
                // Joins the names of checked items that are still in allData, skipping blank
                // names. For checked items named A, blank and C, the result is "A,C".
                val ii = allData.filter { _checkedIds.contains(it.itemId) }
                    .map { it.name }
                    .filter { it.isNotBlank() }
                    .joinToString(separator = ",")
                // Selection is cleared in every case, but the callback runs only if at least one
                // name remains.
                onDestroyActionMode()
                if (ii.isNotEmpty()) {
                    event.callback(ii)
                }
            }
            is PantryEvent.ShowItemActions -> {
                // The lookup result is stored even when it is null, which clears currentItem; the
                // dialog opens only for an id that is present.
                val target = allData.find { it.itemId == event.id }.also { currentItem = it }
                if (target != null)
                    _uiState.update { it.copy(actionDialog = PantryScreenDialog.ItemActions(event.id)) }
            }
            is PantryEvent.DismissActionDialog -> _uiState.update { it.copy(actionDialog = null) }
            is PantryEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
        }
    }

    init {
        onRequest()
        // Launched right after the refresh without waiting for it, so collection starts while the
        // request is still running.
        subscribeToItemsUpdate()
    }

    /**
     * The request's result is not read here, so displayed items come only from the flow collected
     * in subscribeToItemsUpdate.
     */
    private fun onRequest() {
        // Prevents overlapping requests, for example a Retry tapped while a refresh is running.
        if (_uiState.value.isLoading) return
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestItemsUseCase()
                }
                _uiState.update { it.copy(loadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                // If the error needs no retry, the snackbar gets an empty label and no action;
                // otherwise its action calls onRequest again.
                val noRetry = e.noNeedRetry()
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState(
                            message = e.message ?: "",
                            actionLabel = if (noRetry) "" else "重试",
                            action = if (noRetry) null else this@PantryViewModel::onRequest
                        )
                    )
                }
            }
        }
    }

    /**
     * Collects in viewModelScope; after catch handles an upstream error the flow completes, so
     * this view model receives no further lists.
     */
    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            getItemsUseCase()
                .catch { e ->
                    _uiState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(e.message ?: ""),
                        )
                    }
                }
                .collect { items -> onNewItems(items) }
        }
    }

    /**
     * Only items matching the current tab are mapped to UI models, and expiredItems is filtered
     * from those mapped items. It therefore holds just the expired items visible under that tab.
     */
    private fun onNewItems(items: List<PantryItem>) {
        allData = items
        // Categories are taken from the whole list, with blanks dropped,
        // then sorted so the tab order is stable.
        val uiDataAllTab = getItemsByCategory(currentTab, items)
            .run {
                val uiCategory = mutableSetOf<String>()
                items.forEach { if (it.category.isNotBlank()) uiCategory.add(it.category) }
                val uiData = map {
                    uiMapper.mapToView(it)
                }
                uiCategory.toList().sorted().also { cat ->
                    if (allCategory != cat) allCategory = cat
                }
                uiData.toList()
            }
        val uiNearExpiredDataAllTab = uiDataAllTab.filter { it.isExpired }
        // Each category becomes its own tab, in the sorted order of allCategory.
        val uiDataCategory = allCategory.map { PantryHeaderTab.Category(it) }
        _uiState.update {
            it.copy(
                items = uiDataAllTab,
                expiredItems = uiNearExpiredDataAllTab,
                categoryTabs = uiDataCategory,
            )
        }
    }

    /**
     * Refilters the shown items from allData; expiredItems and categoryTabs keep their previous
     * values.
     */
    private fun onChangeTab(value: PantryHeaderTab) {
        if (value == currentTab) return
        if (value is PantryHeaderTab.Category && value.name.isBlank()) return
        currentTab = value
        _uiState.update {
            it.copy(
                currentTab = value,
                items = getItemsByCategory(value, allData).map { item ->
                    uiMapper.mapToView(item)
                }
            )
        }
    }

    /**
     * Empty keeps items whose quantity is exactly 0.0. Expired and NearExpired are sorted by
     * expiresDay descending, and the other tabs keep input order. Unknown gathers items with a
     * blank category, which never get a category tab of their own.
     */
    private fun getItemsByCategory(category: PantryHeaderTab, items: List<PantryItem>) =
        when (category) {
            is PantryHeaderTab.All -> items
            is PantryHeaderTab.Empty -> items.filter { it.quantity == 0.0 }
            is PantryHeaderTab.Expired -> items.filter { it.isExpired }.sortedByDescending { it.expiresDay }
            is PantryHeaderTab.NearExpired -> items.filter { it.isNearExpired }.sortedByDescending { it.expiresDay }
            is PantryHeaderTab.Category -> items.filter { it.category == category.name }
            is PantryHeaderTab.Unknown -> items.filter { it.category.isBlank() }
        }

    /**
     * Also clears any earlier editor error, so a reopened editor starts without a message.
     */
    private fun onShowQuantityEditor(id: Long) {
        currentItem = allData.find { it.itemId == id }
        val item = currentItem ?: return
        _uiState.update {
            it.copy(actionDialog = PantryScreenDialog.QuantityEditor(item), quantityEditorErrorMessage = "")
        }
    }

    /**
     * With no target, a snackbar asks for a selection. An unchanged quantity closes the dialog
     * without a write, for example entering 2.0 for an item already at 2.0.
     */
    private fun onUpdateQuantity(quantity: Double) {
        if (currentItem == null) {
            _uiState.update {
                it.copy(
                    snackbarState = UiSnackbarState("请选择一项物品")
                )
            }
            return
        } else if (currentItem?.quantity == quantity) {
            _uiState.update {
                it.copy(
                    actionDialog = null,
                )
            }
            return
        }
        // Ignores repeated submits while another action is running.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // Only the quantity changes in the copy; every other field is written back as
                    // currentItem holds it.
                    currentItem!!.let {
                        updateItemQuantityUseCase(it.copy(quantity = quantity))
                    }
                }
                // The shown list is not changed here; it updates only when the item flow emits
                // again.
                _uiState.update { it.copy(actionLoading = false, actionDialog = null) }
            } catch (e: Exception) {
                // On failure the editor stays open and shows the message inside it rather than in
                // a snackbar.
                _uiState.update { it.copy(actionLoading = false, quantityEditorErrorMessage = (e.message ?: "")) }
            }
        }
    }

    private fun onCheckItem(id: Long) {
        if (_checkedIds.contains(id)) {
            _checkedIds.remove(id)
        } else {
            _checkedIds.add(id)
        }
        // Unchecking the last id also ends action mode, because isActionMode depends only on the
        // set.
        _uiState.update { it.copy(checkedIds = checkedIds) }
    }

    private fun onDestroyActionMode() {
        _checkedIds.clear()
        _uiState.update {
            it.copy(checkedIds = listOf())
        }
    }

    fun isActionMode(): Boolean = checkedIds.isNotEmpty()

    /**
     * Amount text joins quantity and unit when the quantity is positive, so 1.5 and "kg" give
     * "1.5kg". Otherwise the amount is the unit alone.
     */
    private fun onAddItemToShoppinglist() {
        if (checkedIds.isEmpty()) {
            onDestroyActionMode()
            return
        }
        val items = allData.filter { checkedIds.contains(it.itemId) }
        // Checked ids that match nothing in allData end action mode without a write.
        if (items.isEmpty()) {
            onDestroyActionMode()
            return
        }
        val shoppinglistItems = items.map {
            ShoppinglistItem.newInstance().copy(
                name = it.name,
                amount = if (it.quantity > 0.0) it.quantity.toString() + it.unit else it.unit
            )
        }
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // Items go into the user's default shopping list
                    insertShoppinglistItemsUseCase(
                        getUserDataUseCase().first().defaultShoppinglistId,
                        shoppinglistItems,
                    )
                }
                // Selection is cleared only on success; after a failure the ids stay checked.
                _checkedIds.clear()
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        checkedIds = emptyList(),
                        snackbarState = UiSnackbarState("添加成功")
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }

    private fun onShowDeletePrompt() {
        _uiState.update {
            it.copy(actionDialog = PantryScreenDialog.DeletePrompt)
        }
    }

    /**
     * An empty id list or an action already in progress returns at once. On success the dialog
     * closes and action mode ends, and the list updates when the item flow emits.
     */
    private fun onDeleteItems(ids: List<Long>) {
        if (ids.isEmpty()) return
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteItemsUseCase(ids)
                }
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        actionDialog = null
                    )
                }
                onDestroyActionMode()
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }
}
