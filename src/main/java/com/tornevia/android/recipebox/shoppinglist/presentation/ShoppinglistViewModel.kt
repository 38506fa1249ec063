/*
 * Screen state for one shopping list, driven by ShoppinglistEvent values passed to handleEvent.
 * Selecting a list starts two coroutines: a one-shot fetch that syncs and loads the list's id,
 * name and item count, and a flow subscription that feeds the item rows. Each goes through its own
 * job field, so a later selection cancels the earlier one. List data goes to state and headState,
 * while one-off list actions and dialog requests go to actionState. The isLoading and
 * actionLoading flags keep a second fetch or a second list action from starting while one is
 * running.
 */
package com.tornevia.android.recipebox.shoppinglist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.DeleteShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.GetDefaultShoppinglistId
import com.tornevia.android.recipebox.common.domain.usecases.RequestSyncShoppinglist
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiShoppinglistItemMapper
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.pantry.usecases.RequestPantryItems
import com.tornevia.android.recipebox.shoppinglist.usecases.CheckShoppinglistItem
import com.tornevia.android.recipebox.shoppinglist.usecases.ClearShoppinglist
import com.tornevia.android.recipebox.shoppinglist.usecases.DeleteCheckedItems
import com.tornevia.android.recipebox.shoppinglist.usecases.DeleteShoppinglist
import com.tornevia.android.recipebox.shoppinglist.usecases.GetShoppinglist
import com.tornevia.android.recipebox.shoppinglist.usecases.RequestCheckedItemsAddToPantry
import com.tornevia.android.recipebox.shoppinglist.usecases.RequestShoppinglist
import com.tornevia.android.recipebox.shoppinglist.usecases.SetDefaultShoppinglist

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

/**
 * Hilt injects the use cases, the dispatcher provider and the row mapper; coroutines run in
 * viewModelScope and are cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class ShoppinglistViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestSync: RequestSyncShoppinglist,
    private val requestShoppinglist: RequestShoppinglist,
    private val getDefaultShoppinglistId: GetDefaultShoppinglistId,
    private val getShoppinglist: GetShoppinglist,
    private val checkShoppinglistItem: CheckShoppinglistItem,
    private val deleteItem: DeleteShoppinglistItem,
    private val deleteCheckedItems: DeleteCheckedItems,
    private val requestCheckedItemsAddToPantry: RequestCheckedItemsAddToPantry,
    private val clearShoppinglist: ClearShoppinglist,
    private val deleteShoppinglist: DeleteShoppinglist,
    private val setDefaultShoppinglist: SetDefaultShoppinglist,
    private val requestPantryItems: RequestPantryItems,
    private val uiShoppinglistItemMapper: UiShoppinglistItemMapper
) : ViewModel() {
    /**
     * Zero means no list is known yet; a fetch started with zero takes the id returned by
     * requestShoppinglist.
     */
    var shoppinglistId: Long = 0L
    private val _state =
        MutableLiveData<ShoppinglistViewState>()
    private val _headState =
        MutableLiveData<ShoppinglistHeadViewState>()
    private val _actionState =
        MutableLiveData<ShoppinglistActionState>()
    /**
     * Default header name, kept until a selection passes a non-blank name or a fetch returns the
     * list's own name.
     */
    var shoppinglistName = "购物清单"
    var sort = ShoppinglistSort.RECIPE
    /**
     * Set while the sync-and-fetch in onReqeustShoppinglist runs; cleared on success, on list
     * failure, or when a new selection cancels requestJob.
     */
    private var isLoading = false
    /**
     * Allows only one of the guarded list actions (add to pantry, clear, delete list, set default)
     * at a time; onActionFailure clears it.
     */
    private var actionLoading = false
    /**
     * Collection of the item flow for the current list, cancelled before each new subscription.
     */
    private var cachedJob: Job? = null
    private var requestJob: Job? = null
    /**
     * Last items emitted by the flow; sort changes, check lookups and the edit editor all read
     * this copy.
     */
    private var shoppinglistItems: List<ShoppinglistItem> = emptyList()
    var currentShoppinglistItem: ShoppinglistItem? = null
    val state: LiveData<ShoppinglistViewState> = _state
    val headState: LiveData<ShoppinglistHeadViewState> = _headState
    val actionState: LiveData<ShoppinglistActionState> = _actionState

    /**
     * The copy calls below use !! on these LiveData values, so they must be set here before any
     * event arrives.
     */
    init {
        _state.value = ShoppinglistViewState()
        _actionState.value = ShoppinglistActionState()
        _headState.value = ShoppinglistHeadViewState(sort = sort)
    }

    /**
     * Ids at or below zero mean no list is loaded, so the sort, new-item and more-actions dialogs
     * are not shown.
     */
    private val isReady: Boolean
        get() = shoppinglistId > 0

    val currentIsDefaultShoppinglist: Boolean
        get() = isReady && shoppinglistId == getDefaultShoppinglistId()

    fun handleEvent(event: ShoppinglistEvent) {
        when (event) {
            is ShoppinglistEvent.Initial -> onInitial()
            is ShoppinglistEvent.Retry -> onRetry()
            is ShoppinglistEvent.SelectedShoppinglist -> onSelectedShoppinglist(
                id = event.id
            )
            is ShoppinglistEvent.SelectSort -> onSelectedSort(event.sort)
            is ShoppinglistEvent.CheckItem -> onCheckItem(event.itemId, event.isChecked)
            is ShoppinglistEvent.DeleteItem -> onDeleteItem(event.itemId)
            is ShoppinglistEvent.DeleteCheckedItems -> onDeleteCheckedItems()
            is ShoppinglistEvent.CheckedItemsAddToPantry -> onCheckedItemsAddToPantry()
            is ShoppinglistEvent.ClearShoppinglist -> onClear()
            is ShoppinglistEvent.DeleteShoppinglist -> onDeleteShoppinglist()
            is ShoppinglistEvent.SetDefault -> onSetDefault()
            is ShoppinglistEvent.ShowSortDialog -> onShowSortDialog()
            is ShoppinglistEvent.ShowEditItemEditor -> onShowEditItemEditor(event.itemId)
            is ShoppinglistEvent.ShowNewItemEditor -> onShowNewItemEditor()
            is ShoppinglistEvent.ShowMoreActionDialog -> onShowMoreActionDialog()
        }
    }

    /**
     * force reloads even when the default id equals the current id, for example when both are zero
     * on first start.
     */
    private fun onInitial() {
        onSelectedShoppinglist(getDefaultShoppinglistId(), force = true)
    }

    /**
     * Reruns both the fetch and the subscription; the fetch returns early if one is already
     * running.
     */
    private fun onRetry() {
        onReqeustShoppinglist()
        subscribeToItemsUpdate(shoppinglistId)
    }

    private fun onSelectedShoppinglist(id: Long, name: String = "", force: Boolean = false) {
        // Reselecting the current list does nothing unless force is set.
        if (id == shoppinglistId && !force) return
        shoppinglistId = id
        if (name.isNotBlank()) {
            shoppinglistName = name
        }
        // Drops any fetch still running for the old list and clears isLoading, so the guard in
        // onReqeustShoppinglist lets the new fetch start.
        requestJob?.cancel()
        isLoading = false
        onReqeustShoppinglist()
        subscribeToItemsUpdate(id)
    }

    /**
     * Rebuilds the rows from the cached items with the new sort and does not resubscribe; the flow
     * subscription keeps the sort it was started with.
     */
    private fun onSelectedSort(sort: ShoppinglistSort) {
        if (this.sort != sort) {
            this.sort = sort
            onNewItems(shoppinglistItems)
        }
    }

    /**
     * The use case is called only when the id is in the cached list; unknown ids are ignored.
     */
    private fun onCheckItem(itemId: Long, isChecked: Boolean) {
        viewModelScope.launch {
            shoppinglistItems
                .find { it.id == itemId }
                ?.let {
                    checkShoppinglistItem(itemId, isChecked)
                }
        }
    }

    private fun onDeleteItem(itemId: Long) {
        viewModelScope.launch {
            deleteItem(itemId)
        }
    }

    /**
     * Zero is skipped because no list is known yet; the fetch subscribes once it learns the real
     * id.
     */
    private fun subscribeToItemsUpdate(listId: Long) {
        if (listId == 0L) return
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            getShoppinglist(listId, sort)
                .catch {
                    onListFailure(it)
                }
                .collect { items ->
                    onNewItems(items)
                }
        }
    }

    /**
     * Shows the footer spinner and the header spinner with the current name, then syncs and
     * fetches on the io dispatcher.
     */
    private fun onReqeustShoppinglist() {
        if (isLoading) return
        isLoading = true
        _state.value = _state.value!!.copy(
            footLoading = UiFootLoading(loading = true)
        )
        _headState.value = _headState.value!!.copy(
            headLoading = true,
            shoppinglistName = shoppinglistName
        )
        requestJob = viewModelScope.launch {
            try {
                val shoppinglist = withContext(dispatchersProvider.io()) {
                    requestSync()
                    requestShoppinglist(shoppinglistId)
                }
                isLoading = false
                // When the fetch began with id zero, no subscription was made, so it subscribes
                // here. For example, first start with default id 0 → requestShoppinglist returns
                // list 7 → subscribeToItemsUpdate(7), then shoppinglistId becomes 7.
                if (shoppinglistId == 0L) {
                    subscribeToItemsUpdate(shoppinglist.id)
                }
                shoppinglistId = shoppinglist.id
                shoppinglistName = shoppinglist.name

                _headState.value = _headState.value!!.copy(
                    headLoading = false,
                    shoppinglistName = shoppinglist.name,
                    totals = shoppinglist.items.size
                )

                // Non-empty lists get their rows from the flow in onNewItems; only the empty case
                // is shown straight from the fetch result.
                if (shoppinglist.items.isEmpty()) {
                    shoppinglistItems = emptyList()
                    _state.value = _state.value!!.copy(
                        footLoading = UiFootLoading(empty = true)
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onListFailure(e)
            }
        }
    }

    /**
     * Shared by the flow, sort changes and clear: it stores the items, maps them to rows in the
     * current sort and updates the header total, for example 3 items → totals = 3 and empty =
     * false.
     */
    private fun onNewItems(items: List<ShoppinglistItem>) {
        shoppinglistItems = items
        _state.value = _state.value!!.copy(
            footLoading = UiFootLoading(empty = items.isEmpty()),
            items = uiShoppinglistItemMapper.mapToView(sort, items)
        )
        _headState.value = _headState.value!!.copy(
            totals = items.size,
            sort = sort
        )
    }

    /**
     * Not guarded by actionLoading and sets no success event; the remaining items reach the screen
     * through the flow.
     */
    private fun onDeleteCheckedItems() {
        viewModelScope.launch {
            try {
                deleteCheckedItems(listId = shoppinglistId)
            } catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }


    /**
     * Shows action loading, then runs the pantry request on io. After the success event it reloads
     * pantry items; an error in that reload is reported as an action failure even though success
     * was already posted.
     */
    private fun onCheckedItemsAddToPantry() {
        if (actionLoading) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(
            loading = true
        )
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestCheckedItemsAddToPantry(shoppinglistId)
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(true),
                )
                withContext(dispatchersProvider.io()) {
                    requestPantryItems()
                }
            } catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    /**
     * After the clear succeeds, the rows are emptied right away instead of waiting for the flow to
     * emit.
     */
    private fun onClear() {
        if (actionLoading) return
        actionLoading = true
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    clearShoppinglist(shoppinglistId)
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(true)
                )
                onNewItems(emptyList())
            } catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    /**
     * After deletion, it switches to the default list with force so the fetch and subscription
     * restart even if the ids match.
     */
    private fun onDeleteShoppinglist() {
        if (actionLoading) return
        actionLoading = true
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    deleteShoppinglist(shoppinglistId)
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(true)
                )
                onSelectedShoppinglist(getDefaultShoppinglistId(), force = true)
            } catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    /**
     * Only posts success; currentIsDefaultShoppinglist reads the default id when asked, so nothing
     * else is updated here.
     */
    private fun onSetDefault() {
        if (actionLoading) return
        actionLoading = true
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    setDefaultShoppinglist(shoppinglistId)
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(true)
                )
            } catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    /**
     * Ends list loading in the footer and header and posts the error; rows already shown stay in
     * state.
     */
    private fun onListFailure(failure: Throwable) {
        isLoading = false
        _state.value = _state.value!!.copy(
            footLoading = UiFootLoading(failure = true),
            failure = Event(failure)
        )
        _headState.value = _headState.value!!.copy(
            headLoading = false
        )
    }

    /**
     * Clears the action guard so the user can retry; a dialog request in actionState is kept by
     * copy.
     */
    private fun onActionFailure(failure: Throwable) {
        actionLoading = false
        _actionState.value = _actionState.value!!.copy(
            loading = false,
            failure = Event(failure)
        )
    }

    private fun onShowSortDialog() {
        if (isReady)
            _actionState.value = _actionState.value!!.copy(
                dialog = Event(ShoppinglistActionState.Dialog.SORT)
            )
    }


    private fun onShowNewItemEditor() {
        if (isReady)
            _actionState.value = _actionState.value!!.copy(
                dialog = Event(ShoppinglistActionState.Dialog.NEW_ITEM_EDITOR)
            )
    }

    /**
     * Not gated by isReady; currentShoppinglistItem becomes null when the id is not in the cached
     * items, and the editor reads it from this field.
     */
    private fun onShowEditItemEditor(itemId: Long) {
        currentShoppinglistItem = shoppinglistItems.find { it.id == itemId }
        _actionState.value = _actionState.value!!.copy(
            dialog = Event(ShoppinglistActionState.Dialog.EDIT_ITEM_EDITOR)
        )
    }

    /**
     * Like the sort and new-item dialogs, this is skipped until a positive list id is known.
     */
    private fun onShowMoreActionDialog() {
        if (isReady)
            _actionState.value = _actionState.value!!.copy(
                dialog = Event(ShoppinglistActionState.Dialog.MORE_ACTIONS)
            )
    }
}
