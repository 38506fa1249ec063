/*
 * Holds the pantry screen's state for a view and turns its events into list, header and action
 * updates. Items arrive from the getPantryItems flow into pantryItems, and every list shown is
 * rebuilt from that cache by filtering on currentSort and mapping through uiPantryItemMapper.
 * Three LiveData streams carry list state, the header's sort choices and one-off action results.
 * The flags isLoading and actionLoading, plus the per-item set idsOfUpdatingAmount, drop repeat
 * requests while one is still running. checkedIds is the multi-selection shared by the
 * action-mode, delete, refresh-purchase and add-to-list paths.
 */
package com.tornevia.android.recipebox.pantry.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.NoDataException
import com.tornevia.android.recipebox.common.domain.model.pantry.PantryItem
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.CrateShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertCommonItem
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiPantryItemMapper
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.logger.Logger
import com.tornevia.android.recipebox.pantry.usecases.GetPantryItems
import com.tornevia.android.recipebox.pantry.usecases.RequestDeletePantryItems
import com.tornevia.android.recipebox.pantry.usecases.RequestPantryItems
import com.tornevia.android.recipebox.pantry.usecases.RequestRefreshPantryItemsPurchase
import com.tornevia.android.recipebox.pantry.usecases.RequestUpdatePantryItemAmount
import com.tornevia.android.recipebox.pantry.usecases.UpdatePantryItemAmount
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class PantryViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestPantryItems: RequestPantryItems,
    private val getPantryItems: GetPantryItems,
    private val requestDeleteItems: RequestDeletePantryItems,
    private val requestRefreshPurchase: RequestRefreshPantryItemsPurchase,
    private val createShoppinglistItem: CrateShoppinglistItem,
    private val insertCommonItem: RequestInsertCommonItem,
    private val requestUpdateItemAmount: RequestUpdatePantryItemAmount,
    private val updateItemAmount: UpdatePantryItemAmount,
    private val uiPantryItemMapper: UiPantryItemMapper
) : ViewModel() {

    /**
     * Assigned in init rather than here, and only ever exposed read-only through state.
     */
    private val _state: MutableLiveData<PantryViewState>
    val state: LiveData<PantryViewState>
    get() {
        return _state
    }

    private val _headState: MutableLiveData<PantryHeadState>
    val headState: LiveData<PantryHeadState>
    get() {
        return _headState
    }

    private val _actionState: MutableLiveData<PantryActionState>
    val actionState: LiveData<PantryActionState>
    get() {
        return _actionState
    }

    /**
     * Set by onRequestItems and cleared either after a successful fetch or by onFailure, so a
     * refresh is ignored while one is in flight.
     */
    private var isLoading = false
    /**
     * Shared by every action path (insert, delete, refresh purchase, add to list), so only one of
     * them runs at a time; each clears it on success or through onActionFailure.
     */
    private var actionLoading = false

    /**
     * Latest list from the getPantryItems flow; each sort filters this cache and does not
     * re-query.
     */
    private var pantryItems: List<PantryItem> = emptyList()

    /**
     * These three names are the permanent sorts; any other name is treated as a category filter in
     * getItemsBySort.
     */
    private val sortAll = "全部"
    private val sortToday = "今日购买"
    private val sortExpires = "已过期"

    /**
     * User-added category sorts. Being a set, adding an existing name does nothing.
     */
    private val allSort = mutableSetOf<String>()

    /**
     * Target of the single-item actions. It is set only by onShowItemActions or onShowEditor, and
     * is null when the id was not in pantryItems.
     */
    var currentPantryItem:PantryItem? = null
    internal val checkedIds = mutableSetOf<Long>()
    /**
     * Item ids whose amount change is still being written. While an id is here, further changes to
     * that item are dropped.
     */
    private val idsOfUpdatingAmount: MutableSet<Long> = mutableSetOf()
    private var currentSort = sortAll

    /**
     * The fields above are declared before this block, so they already hold their values when
     * onRequestItems and subscribeToItemsUpdate run here. The LiveData values must be set first
     * because both paths read them with !!.
     */
    init {
        _state = MutableLiveData()
        _state.value = PantryViewState()

        _headState = MutableLiveData()
        _headState.value = PantryHeadState(currentSort)

        _actionState = MutableLiveData()
        _actionState.value = PantryActionState()

        onRequestItems()
        subscribeToItemsUpdate()
    }

    /**
     * The three fixed-sort events reuse onSelectedHeadSort with the permanent names, so they share
     * its early return when that sort is already current.
     */
    fun handleEvent(event: PantryEvent) {
        when(event) {
            is PantryEvent.Initial -> onInitial()
            is PantryEvent.Refresh -> onRequestItems()
            is PantryEvent.SelectedHeadSort -> onSelectedHeadSort(event.name)
            is PantryEvent.RemoveHeadSort -> onRemoveHeadSort(event.name)
            is PantryEvent.AddNewHeadSort -> onAddNewHeadSort(event.name)
            is PantryEvent.SelectedSortAll -> onSelectedHeadSort(sortAll)
            is PantryEvent.SelectedSortExpires -> onSelectedHeadSort(sortExpires)
            is PantryEvent.SelectedSortToday -> onSelectedHeadSort(sortToday)
            is PantryEvent.CheckItem -> onCheckItem(event.itemId, event.isChecked)
            is PantryEvent.CreateActionMode -> onCreateActionMode(event.itemId)
            is PantryEvent.DestroyActionMode -> onDestroyActionMode()
            is PantryEvent.DeleteItems -> onDeleteItems()
            is PantryEvent.RefreshItemsPurchase -> onRefreshItemsPurchase()
            is PantryEvent.AddToList -> onAddToList()
            is PantryEvent.ShowPantryActions -> onShowPantryActions()
            is PantryEvent.ShowPantryItemActions -> onShowItemActions(event.itemId)
            is PantryEvent.ShowPantryEditor -> onShowEditor(event.itemId)
            is PantryEvent.DeleteCurrentItem -> onDeleteCurrentItem()
            is PantryEvent.InsertCommonItem -> onInsertCommonItem()
            is PantryEvent.UpdateItemAmount -> onUpdateItemAmount(event.itemId, event.count)
        }
    }

    /**
     * Pushes the current sort list and selection into the header state without touching the item
     * list or loading anything.
     */
    private fun onInitial() {
        _headState.value = _headState.value!!.copy(allSort = allSort, currentSort = currentSort)
    }

    private fun onSelectedHeadSort(name: String) {
        // Re-selecting the active sort does nothing. onNewItems refilters by currentSort on its
        // own whenever new data arrives.
        if (currentSort == name) return
        currentSort = name
        _headState.value = headState.value!!.copy(currentSort = currentSort, allSort = allSort)
        val items = getItemsBySort(name).map { uiPantryItemMapper.mapToView(it) }
        _state.value = _state.value!!.copy(items = items)
    }

    private fun onRemoveHeadSort(name: String) {
        // Permanent sorts cannot be removed.
        if( isPermanentSort(name) ) return
        allSort.removeIf { it == name }
        // If the removed sort was being shown, the view falls back to sortAll, which rebuilds the
        // item list as well as the header. Otherwise only the header's sort list changes.
        if(currentSort == name) {
            onSelectedHeadSort(sortAll)
        }else {
            _headState.value = headState.value!!.copy(allSort = allSort)
        }
    }

    private fun onAddNewHeadSort(name: String) {
        // A non-blank name is added and then selected at once. If it was already present, the set
        // is unchanged but it still becomes current.
        if( name.isBlank() ) return
        allSort.add(name)
        onSelectedHeadSort(name)
    }

    fun isPermanentSort(name: String): Boolean {
        return name == sortAll || name == sortExpires || name == sortToday
    }

    private fun getItemsBySort(name: String): List<PantryItem> {
        return when(name) {
            sortAll -> pantryItems
            sortExpires -> pantryItems.filter { it.isExpires }
            sortToday -> {
                val today = LocalDate.now()
                val nextDay = today.plusDays(1)
                // purchased at some point during today
                pantryItems.filter {
                    // The half-open range [today, nextDay) keeps only purchases dated today. An
                    // item bought yesterday is below today, and one dated tomorrow equals nextDay
                    // and fails the < test.
                    it.purchase != null && it.purchase!! >= today && it.purchase!! < nextDay
                }
            }
            else -> pantryItems.filter { it.category == name }
        }
    }

    private fun onShowPantryActions() {
        _actionState.value = _actionState.value!!.copy(dialog = Event(PantryActionState.ActionDialog.PANTRY_ACTION))
    }

    private fun onShowItemActions(itemId: Long) {
        // find returns null for an unknown id, which makes the later single-item actions return
        // early.
        currentPantryItem = pantryItems.find { it.itemId == itemId }
        _actionState.value = _actionState.value!!.copy(dialog = Event(PantryActionState.ActionDialog.ITEM_ACTION))
    }

    private fun onShowEditor(itemId: Long) {
        currentPantryItem = pantryItems.find { it.itemId == itemId }
        _actionState.value = _actionState.value!!.copy(dialog = Event(PantryActionState.ActionDialog.EDITOR))
    }

    private fun onInsertCommonItem() {
        if( actionLoading ) return
        // Nothing to insert when no item was chosen through the action or editor dialogs.
        currentPantryItem ?: return
        actionLoading = true
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    val start = currentPantryItem!!.purchase
                    val end = currentPantryItem!!.expires
                    var expires = 0L
                    if( start != null && end != null) {
                        // Whole days from purchase to expiry: purchased on day N and expiring on
                        // day N+7 gives 7. If either date is null, 0 is sent.
                        expires = start.until(end,ChronoUnit.DAYS)
                    }
                    insertCommonItem(
                        name = currentPantryItem!!.name,
                        quantity = currentPantryItem!!.quantity + currentPantryItem!!.unit,
                        expires = expires.toInt(),
                        category = currentPantryItem!!.category
                    )
                }
                // Cleared only after the IO call returns; a thrown exception goes to
                // onActionFailure, which clears it instead.
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false, success = Event(PantryActionState.Success.INSERT_COMMON_ITEM))
            }catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    private fun onUpdateItemAmount(itemId: Long, count: Int) {
        // Drops taps on an item whose previous change is still being written.
        if(idsOfUpdatingAmount.contains(itemId)) return
        val item = pantryItems.find { it.itemId == itemId } ?: return
        val oldAmount = item.amount
        val newAmount = (item.amount + count)
        // An amount of 3 with count -1 gives 2 and goes ahead; with count -4 it gives -1 and is
        // ignored.
        if( newAmount < 0 ) return
        idsOfUpdatingAmount.add(itemId)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // The local amount is written first, then the remote request. If either
                    // throws, the catch writes oldAmount back.
                    updateItemAmount(itemId, newAmount)
                    requestUpdateItemAmount(itemId, newAmount)
                }
                idsOfUpdatingAmount.remove(itemId)
            }catch (e: Exception) {
                // restore the local amount after the remote update failed
                updateItemAmount(itemId, oldAmount)
                idsOfUpdatingAmount.remove(itemId)
                _actionState.value = _actionState.value!!.copy(failure = Event(e))
            }
        }
    }

    /**
     * catch sends a flow error to onFailure, after which this collection stops.
     */
    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            getPantryItems()
                .catch { onFailure(it) }
                .collect { onNewItems(it) }
        }
    }

    /**
     * Caches the new list and re-applies the current sort, so the shown items follow the active
     * filter after every update.
     */
    internal fun onNewItems(items: List<PantryItem>) {
        pantryItems = items
        val itemsUi = getItemsBySort(currentSort).map { uiPantryItemMapper.mapToView(it) }
        _state.value = _state.value!!.copy(
            headLoading = false,
            footLoading = UiFootLoading(false,false,false, true),
            items = itemsUi
        )
    }

    /**
     * Starts a fetch; its result is handled here only as completion or failure.
     */
    private fun onRequestItems() {
        if( isLoading ) return
        isLoading = true
        _state.value = _state.value!!.copy(headLoading = true)
        val coroutineExceptionHandler = object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            // Logs the error, then launches onFailure in viewModelScope so the state update runs
            // in that scope, not in the failing coroutine's context.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Logger.e(exception, "貌似出了点问题")
                exception.printStackTrace()
                viewModelScope.launch {
                    onFailure(exception)
                }
            }
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            withContext(dispatchersProvider.io()) {
                requestPantryItems()
            }
            // Reached only when requestPantryItems returns normally; on an exception the handler's
            // onFailure call clears the flag.
            isLoading = false
        }
    }

    private fun onDeleteItems() {
        if( actionLoading ) return
        // Nothing is sent when no items are checked.
        if( checkedIds.isEmpty()) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // toList sends a snapshot of the ids, so checks made while the request is
                    // running do not change it.
                    requestDeleteItems(checkedIds.toList())
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false, success = Event(PantryActionState.Success.DELETE))
            }catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    private fun onDeleteCurrentItem() {
        if( actionLoading ) return
        currentPantryItem ?: return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // Deletes only the item chosen through the dialogs, independent of checkedIds.
                    requestDeleteItems(listOf(currentPantryItem!!.itemId))
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false, success = Event(PantryActionState.Success.DELETE))
            }catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    private fun onRefreshItemsPurchase() {
        if( actionLoading ) return
        // Needs at least one checked item, like delete and add-to-list.
        if( checkedIds.isEmpty()) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // A snapshot of the checked ids, as in onDeleteItems.
                    requestRefreshPurchase(checkedIds.toList())
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false, success = Event(PantryActionState.Success.REFRESH_PURCHASE))
            }catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    private fun onAddToList() {
        if( actionLoading ) return
        if( checkedIds.isEmpty()) return
        // Only checked ids found in pantryItems become shopping list entries. Each is built with
        // 0L for both id arguments and copies name, quantity, unit and category.
        val items = pantryItems.filter { checkedIds.contains(it.itemId) }.map {
            ShoppinglistItem(0L, 0L,
                it.name,
                it.quantity,
                it.unit,
                category = it.category)
        }
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // The entries are passed in one call with listId 0.
                    createShoppinglistItem(
                        listId = 0,
                        items = items
                    )
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false, success = Event(PantryActionState.Success.ADD_TO_LIST))
            }catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    /**
     * Clears isLoading so a later refresh can run. A NoDataException only sets a different
     * footLoading flag; every other error also emits a failure event.
     */
    internal fun onFailure(failure: Throwable) {
        isLoading = false
        if( failure is NoDataException ) {
            _state.value = _state.value!!.copy(headLoading = false, footLoading = UiFootLoading(false,false,true,false))
        }else {
            _state.value = _state.value!!.copy(headLoading = false, footLoading = UiFootLoading(true,false,false,false), failure = Event(failure))
        }
    }

    /**
     * Shared failure path for every action: it clears actionLoading and the loading flag so the
     * next action can start.
     */
    private fun onActionFailure(failure: Throwable) {
        actionLoading = false
        _actionState.value = _actionState.value!!.copy(loading = false, failure = Event(failure))
    }

    private fun onCreateActionMode(itemId: Long) {
        // Entering action mode again is ignored. The first call seeds the selection with the item
        // that started it.
        if( state.value!!.actionMode ) return
        checkedIds.add(itemId)
        _state.value = _state.value!!.copy(actionMode = true, checkedIds = checkedIds)
    }
    private fun onDestroyActionMode() {
        // Leaving action mode clears the selection and publishes an empty set.
        if( !state.value!!.actionMode ) return
        checkedIds.clear()
        _state.value = _state.value!!.copy(actionMode = false, checkedIds = emptySet())
    }

    /**
     * Adds or removes one id and republishes the selection; it does not check whether action mode
     * is on.
     */
    private fun onCheckItem(itemId: Long, isChecked: Boolean) {
        if(isChecked) checkedIds.add(itemId) else checkedIds.remove(itemId)
        _state.value = _state.value!!.copy(checkedIds = checkedIds)
    }

    /**
     * Resolves the checked ids against the cached list. Ids that are no longer loaded are left
     * out.
     */
    fun getCheckItems(): List<PantryItem>{
        return pantryItems.filter { checkedIds.contains(it.itemId) }
    }
}
