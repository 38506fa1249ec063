/*
 * Drives the custom foods list screen through two LiveData streams: one for the list and selection
 * state, one for the result of a delete action. The init block seeds both states, subscribes to
 * the stored foods flow and starts a remote refresh. After that, the UI drives everything through
 * handleEvent. The list itself is filled only by the flow subscription, while a refresh call only
 * toggles the head spinner or reports failure. Selection mode collects item ids in one set, and a
 * delete sends a snapshot of that set and reports back through one-shot Event values.
 */
package com.tornevia.android.recipebox.customfoods.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.NoDataException
import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoods
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoods
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiCustomFoodMapper
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.customfoods.usecases.RequestDeleteCustomFoods

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CustomFoodViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestCustomFoods: RequestCustomFoods,
    private val getCustomFoods: GetCustomFoods,
    private val requestDeleteItems: RequestDeleteCustomFoods,
    private val uiFoodMapper: com.tornevia.android.recipebox.common.presentation.model.mappers.UiCustomFoodMapper
) : ViewModel() {

    /**
     * Every update reads the current value with !! and copies it, so this must be seeded before
     * any handler runs.
     */
    private val _state = MutableLiveData<CustomFoodsViewState>()
    val state: LiveData<CustomFoodsViewState>
        get() = _state

    private val _actionState = MutableLiveData<CustomFoodsActionState>()
    val actionState: LiveData<CustomFoodsActionState>
        get() = _actionState

    /**
     * Latest list from the subscription, kept so onSetTargetItem can look items up by id.
     */
    private var foods: List<CustomFood> = emptyList()
    /**
     * Becomes null when the requested id is not in the current list.
     */
    var targetCustomFood: CustomFood? = null
    /**
     * Blocks overlapping refreshes and is cleared on both success and failure.
     */
    private var isLoading: Boolean = false
    private var isFailure: Boolean = false
    private var actionLoading: Boolean = false
    /**
     * The view state is given this same set instance, so adding or removing ids here also changes
     * the set that state already holds.
     */
    private val checkedIds = mutableSetOf<Long>()

    /**
     * The seeding must come first, because the subscription and the refresh both dereference the
     * current states.
     */
    init {
        _state.value = CustomFoodsViewState()
        _actionState.value = CustomFoodsActionState()
        subscribeToItemsUpdate()
        onRequestItems()
    }

    fun handleEvent(event: CustomFoodsEvent) {
        when (event) {
            is CustomFoodsEvent.Refresh -> onRequestItems()
            is CustomFoodsEvent.CheckItem -> onCheckItem(event.itemId, event.isChecked)
            is CustomFoodsEvent.CreateActionMode -> onCreateActionMode(event.itemId)
            is CustomFoodsEvent.DestroyActionMode -> onDestroyActionMode()
            is CustomFoodsEvent.DeleteItems -> onDeleteItems()
            is CustomFoodsEvent.SetTargetItem -> onSetTargetItem(event.itemId)
        }
    }

    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            // A thrown error goes to onFailure, and after catch handles it the flow completes, so
            // no further list updates arrive from this subscription.
            getCustomFoods().catch { onFailure(it) }.collect { onNewItems(it) }
        }
    }

    private fun onNewItems(items: List<CustomFood>) {
        foods = items
        // end = true marks the footer as finished once a list arrives.
        _state.value = _state.value!!.copy(
            footLoading = UiFootLoading(end = true), items = items.map { uiFoodMapper.mapToView(it) }
        )
    }

    private fun onRequestItems() {
        if (isLoading) {
            return
        }
        isLoading = true
        _state.value = _state.value!!.copy(headLoading = true)
        viewModelScope.launch {
            try {
                // The return value is not used; new data reaches the screen only through the
                // getCustomFoods subscription.
                withContext(dispatchersProvider.io()) { requestCustomFoods() }
                isLoading = false
                isFailure = false
                _state.value = _state.value!!.copy(headLoading = false)
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private fun onDeleteItems() {
        if (actionLoading)
            return
        // With nothing selected, no delete is sent and no loading state is shown.
        if (checkedIds.isEmpty())
            return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        // A copy is taken so that selection changes during the request do not alter the ids being
        // deleted.
        val ids = checkedIds.toList()
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) { requestDeleteItems(ids) }
                actionLoading = false
                // The selection and the action mode stay as they are after a successful delete.
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(CustomFoodsActionState.ActionSuccess.DELETED)
                )
            } catch (e: Exception) {
                onActionFailure(e)
            }
        }
    }

    private fun onSetTargetItem(id: Long) {
        targetCustomFood = foods.firstOrNull { it.id == id }
    }

    private fun onFailure(failure: Throwable) {
        isLoading = false
        isFailure = true
        // No stored data is shown as an empty footer with no failure event, while other errors
        // show a failure footer and emit a one-shot error.
        if (failure is NoDataException) {
            _state.value = _state.value!!.copy(headLoading = false, footLoading = UiFootLoading(empty = true))
        } else {
            _state.value =
                _state.value!!.copy(
                    headLoading = false,
                    footLoading = UiFootLoading(failure = true),
                    failure = Event(failure)
                )
        }
    }

    private fun onActionFailure(failure: Throwable) {
        actionLoading = false
        _actionState.value = _actionState.value!!.copy(loading = false, failure = Event(failure))
    }

    private fun onCreateActionMode(itemId: Long) {
        // Only the first call enters action mode; a repeated call leaves the set unchanged and
        // does not add its id.
        if (!_state.value!!.actionMode) {
            checkedIds.add(itemId)
            _state.value = _state.value!!.copy(
                actionMode = true,
                checkedIds = checkedIds
            )
        }
    }

    private fun onDestroyActionMode() {
        // Leaving action mode empties the selection before the state is published.
        if (_state.value!!.actionMode) {
            checkedIds.clear()
            _state.value = _state.value!!.copy(
                actionMode = false,
                checkedIds = checkedIds
            )
        }
    }

    private fun onCheckItem(itemId: Long, isSelected: Boolean) {
        if (isSelected) {
            checkedIds.add(itemId)
        } else {
            checkedIds.remove(itemId)
        }
        // A new state is published even when the set already held or lacked the id, so observers
        // still get an update.
        _state.value = _state.value!!.copy(checkedIds = checkedIds)
    }
}
