/*
 * Backs a screen for adding entries to a shopping list: it streams common items from a data
 * source, tracks which ones the user ticks, and saves the ticked ones plus an optional typed name.
 * List state (loading footer, items, checked ids, failures) and save state travel on two separate
 * LiveData streams. Init starts the item subscription and then requests a refresh. An Initial
 * event should arrive before Save, because the list id stays 0 until then. Two flags drop repeated
 * refresh or save requests while one is still running.
 */
package com.tornevia.android.recipebox.createshoppinglistitem.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.NoDataException
import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.CrateShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.GetCommonItems
import com.tornevia.android.recipebox.common.domain.usecases.RequestCommonItems
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class CHIViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestCommonItems: RequestCommonItems,
    private val getCommonItems: GetCommonItems,
    private val createItem: CrateShoppinglistItem
) : ViewModel() {
    /**
     * Set only by the Initial event, and onSave passes it unchanged to createItem.
     */
    private var listId : Long = 0
    private val _state = MutableLiveData<CHIViewState>()
    val state: LiveData<CHIViewState> = _state
    private val _actionState = MutableLiveData<CHIActionState>()
    val actionState: LiveData<CHIActionState> = _actionState
    private var foods = listOf<CommonItem>()
    /**
     * Ticked ids survive item updates, and any id no longer present in foods is simply skipped by
     * onSave's filter.
     */
    private val checkedIds = mutableSetOf<Long>()
    private var isLoading = false
    private var actionLoading = false
    /**
     * Handle to the flow collector; onRequestItems starts a new collector only when this one has
     * ended.
     */
    private var itemsJob: Job? = null

    init {
        _state.value = CHIViewState()
        _actionState.value = CHIActionState()

        subscribeToItemsUpdate()
        onRequestItems()
    }

    fun handleEvent(event: CHIEvent){
        when(event){
            is CHIEvent.Initial -> onInitial(event.listId)
            is CHIEvent.Refresh -> onRequestItems()
            is CHIEvent.CheckItem -> onCheckItem(event.itemId,event.isChecked)
            is CHIEvent.Save -> onSave(event.name)
        }
    }

    private fun onInitial(listId: Long){
        this.listId = listId
    }

    private fun subscribeToItemsUpdate(){
        itemsJob = viewModelScope.launch {

            // After catch hands an error to onFailure, the flow completes and this job ends.
            getCommonItems()
                .catch {
                    onFailure(it)
                }
                .collect {
                    onNewItems(it)
                }
        }

    }


    private fun onNewItems(items: List<CommonItem>){
        foods = items
        // The non-null assertions here and below depend on init having set both states first.
        _state.value = _state.value!!.copy(
            footLoading = UiFootLoading(end = true),
            items =  items
        )
    }
    private fun onRequestItems(){
       // A Refresh that arrives while a request is running is ignored.
       if (isLoading) return
       isLoading = true
       _state.value = _state.value!!.copy(
           footLoading = UiFootLoading(loading = true)
       )
       viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()){
                    requestCommonItems()
                }
                isLoading = false
                // A collector is relaunched only if the first one stopped, for example after a
                // flow error, so a running collector is never duplicated.
                if (itemsJob?.isActive != true) subscribeToItemsUpdate()
            } catch (e: Exception) {
                // onFailure also resets isLoading, so a later Refresh can run again.
                onFailure(e)
            }
       }

    }

    private fun onSave(name: String){
        if (actionLoading) return
        val items = mutableListOf<ShoppinglistItem>()
        // A typed name becomes an entry with empty quantity; both id fields are passed as 0L, as
        // for the ticked items.
        if(name.isNotBlank()) items.add(ShoppinglistItem(0L, 0L, name, "", ""))
        // Example: with foods having ids 1, 2 and 3 and checkedIds holding {2, 5}, only food 2 is
        // added and id 5 is ignored.
        foods.filter { checkedIds.contains(it.id) }.forEach {
            items.add(
                ShoppinglistItem(
                    0L,
                    0L,
                    it.name,
                    it.quantity,
                    ""
                )
            )
        }
        // With nothing to save, no call is made, and success is still reported with isAdded false.
        if (items.isEmpty()){
            _actionState.value = _actionState.value!!.copy(
                loading = false,
                success = true,
                isAdded = false
            )
            return
        }
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()){
                    createItem(listId, items)
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = true,
                    isAdded = true
                )
            } catch (e: Exception){
                onActionFailure(e)
            }
        }
    }

    private fun onFailure(failure: Throwable){
        isLoading = false
        // NoDataException counts as an empty result: the footer shows empty and no failure event
        // is sent. Any other error shows the failure footer and is wrapped in an Event.
        val noData = (failure is NoDataException)
        _state.value = _state.value!!.copy(
            footLoading = UiFootLoading(
                failure = !noData,
                empty = noData
            ),
            failure = if(noData) null else Event(failure)
        )
    }

    private fun onActionFailure(failure: Throwable){
        actionLoading = false
        _actionState.value = _actionState.value!!.copy(
            loading = false,
            failure = Event(failure)
        )
    }

    private fun onCheckItem(itemId: Long,isChecked: Boolean){
        if (isChecked) checkedIds.add(itemId)
        else checkedIds.remove(itemId)
        // The state receives the same mutable set instance, so later ticks change it in place as
        // well as through this copy.
        _state.value = _state.value!!.copy(
            checkedIds = checkedIds
        )
    }
}
