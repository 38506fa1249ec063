/*
 * ViewModel for a screen of common items that can be filtered by category and turned into
 * shopping-list or pantry entries. A request use case refreshes the data, and the items themselves
 * arrive through a flow collected into commonItems, which is then filtered by the selected
 * category into the view state. Category names live in an ordered set published through a separate
 * action state. That action state also reports delete, add-to-list and add-to-pantry actions on
 * currentCommonItem. Two flags stop a second load or a second action from starting while one is
 * still running.
 */
package com.tornevia.android.recipebox.commonitem.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.NoDataException
import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.domain.model.pantry.PantryItem
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.CrateShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.GetCommonItems
import com.tornevia.android.recipebox.common.domain.usecases.RequestCommonItems
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteCommonItem
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertPantryItem
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.common.utils.Utils
import com.tornevia.android.recipebox.logger.Logger

import java.time.LocalDate

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class CommonItemViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestItems: RequestCommonItems,
    private val getItems: GetCommonItems,
    private val requestDeleteItems: RequestDeleteCommonItem,
    private val createShoppinglistItem: CrateShoppinglistItem,
    private val insertPantryItem: RequestInsertPantryItem
) : ViewModel() {

    fun getState(): LiveData<CommonItemViewState> = _state
    fun getActionState(): LiveData<CommonItemActionState> = _actionState

    /**
     * Set from outside before an action event is sent. Each action handler returns early while
     * this is null.
     */
    var currentCommonItem: CommonItem? = null

    /**
     * Blocks overlapping calls to onRequestItems. It is cleared after a successful request or in
     * onFailure.
     */
    private var isLoading = false
    /**
     * Allows only one delete or add action at a time. It is cleared when the action succeeds or in
     * onActionFailure.
     */
    private var actionLoading = false
    private var itemsJob: Job? = null

    /**
     * Last full list from the flow. It stays unfiltered, so switching categories can filter it
     * again without a new request.
     */
    private var commonItems: List<CommonItem> = emptyList()
    private val _state = MutableLiveData<CommonItemViewState>()

    private val _actionState = MutableLiveData<CommonItemActionState>()

    // 分类
    private val sortAll = "全部"
    private var currentSort = sortAll
    /**
     * A linked set keeps insertion order for display and ignores duplicate names. sortAll is never
     * stored here; it is handled apart through isPermanentSort.
     */
    private val allSort = linkedSetOf<String>()

    /**
     * Both states must be set before anything else runs, because every handler copies the current
     * value with the non-null assertion.
     */
    init {
        _state.value = CommonItemViewState()
        _actionState.value = CommonItemActionState(currentSort)
        onRequestItems()
        subscribeToItemsUpdate()
    }

    fun handleEvent(event: CommonItemEvent) {
        when (event) {
            is CommonItemEvent.Initial -> onInitial()
            is CommonItemEvent.Refresh -> onRequestItems()
            is CommonItemEvent.SelectedHeadSort -> onSelectedHeadSort(event.name)
            is CommonItemEvent.AddNewHeadSort -> onAddNewHeadSort(event.name)
            is CommonItemEvent.RemoveHeadSort -> onRemoveHeadSort(event.name)
            is CommonItemEvent.SelectedSortAll -> onSelectedHeadSort(sortAll)
            is CommonItemEvent.AddToList -> onAddToList()
            is CommonItemEvent.AddToPantry -> onAddToPantry()
            is CommonItemEvent.DeleteCurrentItem -> onDeleteCurrentItem()
        }
    }

    /**
     * Republishes the current category and the set, for example when a view attaches again,
     * without touching the items.
     */
    private fun onInitial() {
        _actionState.value = _actionState.value!!.copy(
            currentSort = currentSort,
            allSort = allSort
        )
    }

    /**
     * The permanent category cannot be removed. If the removed category was selected, selection
     * falls back to sortAll, and that path also republishes allSort.
     */
    private fun onRemoveHeadSort(name: String) {
        if(isPermanentSort(name)) return
        allSort.removeIf { it == name }
        if(currentSort == name) {
            onSelectedHeadSort(sortAll)
        }else{
            _actionState.value = _actionState.value!!.copy(
                allSort = allSort
            )
        }
    }

    /**
     * Adding a name that already exists leaves the set unchanged but still selects it.
     */
    private fun onAddNewHeadSort(name: String) {
        if(name.isBlank()) return
        allSort.add(name)
        onSelectedHeadSort(name)

    }

    /**
     * If name is already selected, nothing is published, not even a changed allSort.
     */
    private fun onSelectedHeadSort(name: String) {
        if(currentSort != name){
            currentSort = name
            _actionState.value = _actionState.value!!.copy(
                currentSort = currentSort,
                allSort = allSort
            )
            _state.value = _state.value!!.copy(
                items = getItemsBySort(name)
            )
        }
    }

    fun isPermanentSort(name: String): Boolean {
        return name == sortAll
    }

    /**
     * Uses exact string equality. For example, "Dairy" keeps only items whose category is exactly
     * "Dairy". sortAll returns the cached list itself.
     */
    private fun getItemsBySort(sort: String): List<CommonItem> {
        return if(sort == sortAll) commonItems else commonItems.filter {
            it.category == sort
        }
    }

    private fun subscribeToItemsUpdate() {
        // Items reach the screen only through this collection; onRequestItems never writes items
        // itself. After catch handles an error, this collection ends; a later successful request
        // restarts it.
        itemsJob = viewModelScope.launch {
            getItems()
                .catch {
                    onFailure(it)
                }.collect { items ->
                    onNewItems(items)
                }
        }
    }

    /**
     * Each emission replaces the cache and is filtered by whichever category is selected at that
     * moment. This ends the head spinner and marks the footer as ended.
     */
    private fun onNewItems(items: List<CommonItem>) {
        commonItems = items
        val sortedItems = getItemsBySort(currentSort)
        _state.value = _state.value!!.copy(
            headLoading = false,
            footLoading = UiFootLoading(end = true),
            items = sortedItems
        )
    }

    /**
     * Exceptions thrown by requestItems skip the lines after it and reach the handler. The handler
     * logs the error, then posts onFailure on viewModelScope, and onFailure resets isLoading.
     */
    private fun onRequestItems() {
        if (isLoading) return
        isLoading = true
        _state.value = _state.value!!.copy(headLoading = true)
        val coroutineExceptionHandler = CoroutineExceptionHandler{ _, throwable ->
            Logger.e(throwable, "貌似出了点问题")
            throwable.printStackTrace()
            viewModelScope.launch {
                onFailure(throwable)
            }
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            withContext(dispatchersProvider.io()) {
                requestItems()
            }
            isLoading = false
            // The subscription is restarted only when it is absent or finished, so a running
            // collection is never duplicated.
            if (itemsJob?.isActive != true) subscribeToItemsUpdate()
        }
    }

    /**
     * Deletes by id as a list with a single element. Success and failure are both reported through
     * the action state as one-shot Events.
     */
    private fun onDeleteCurrentItem() {
        if(actionLoading || currentCommonItem == null) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch{
            try {
                withContext(dispatchersProvider.io()) {
                    requestDeleteItems(listOf(currentCommonItem!!.id))}
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(CommonItemActionState.Success.DELETE)
                )
            }catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    private fun onAddToList() {
        if(actionLoading || currentCommonItem == null) return
        // Built before the flag is set, from the item's name, quantity and category.
        val item = ShoppinglistItem(
            0L,
            0L,
            currentCommonItem!!.name,
            currentCommonItem!!.quantity,
            "",
            category = currentCommonItem!!.category
        )
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch{
            try {
                withContext(dispatchersProvider.io()) {
                    createShoppinglistItem(0L, listOf(item))}
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(CommonItemActionState.Success.ADD_TO_LIST)
                )
            }catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    private fun onAddToPantry() {
        if (actionLoading || currentCommonItem == null) return
        // The expiry date counts forward from today. For example, expires = 7 gives today plus 7
        // days, and 0 or a negative value gives no expiry.
        val addedDate = LocalDate.now()
        val expiryDate = if(currentCommonItem!!.expires > 0) addedDate.plusDays(currentCommonItem!!.expires.toLong()) else null
        // Splits the quantity text into a triple. The first part is used as amount, the second as
        // unit and the third as quantity.
        val quantity = Utils.getAmountFromQuantityUnit(currentCommonItem!!.quantity)
        val item = PantryItem(
            0L,
            0L,
            name = currentCommonItem!!.name,
            amount = quantity.first,
            unit = quantity.second,
            quantity = quantity.third,
            category = currentCommonItem!!.category,
            purchase = addedDate,
            expires = expiryDate
        )
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {insertPantryItem(item)}
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(CommonItemActionState.Success.ADD_TO_PANTRY)
                )
            }catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    /**
     * NoDataException counts as an empty result, so the footer shows empty and no failure Event is
     * sent. Any other error shows the failure footer and sends the error once through an Event.
     */
    private fun onFailure(failure: Throwable) {
        isLoading = false
        if (failure is NoDataException) {
            _state.value = _state.value!!.copy(
                headLoading = false,
                footLoading = UiFootLoading(empty = true)
            )
        } else {
            _state.value = _state.value!!.copy(
                headLoading = false,
                footLoading = UiFootLoading(failure = true),
                failure = Event(failure)
            )
        }
    }

    /**
     * Ends the action and sends the error once, so the view can show it a single time.
     */
    private fun onActionFailure(failure: Throwable) {
        actionLoading = false
        _actionState.value = _actionState.value!!.copy(
            loading = false,
            failure = Event(failure)
        )
    }


}
