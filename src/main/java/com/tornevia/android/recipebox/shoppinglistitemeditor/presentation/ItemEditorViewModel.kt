/*
 * Drives the shopping-list item editor screen. handleEvent sends each UI event to a private
 * handler that updates a working copy of the item, publishes display values through state, and
 * reports results through actionState. The Initial event must come first, because the other
 * handlers and getRecipeId read the lateinit item, and any later Initial events are ignored.
 * Saving runs the edit request on the IO dispatcher and uses isLoading to block double submission,
 * while deleting calls its use case directly. Both report success or a one-shot failure Event.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.DeleteShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.GetItemCategories
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.shoppinglistitemeditor.usecases.RequestEditItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ItemEditorViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestEdit: RequestEditItem,
    private val deleteItem: DeleteShoppinglistItem,
    private val getItemCategories: GetItemCategories
): ViewModel() {

    /**
     * Set while a save is running so that repeated Edit events are dropped; the success paths and
     * onFailure clear it.
     */
    private var isLoading = false

    private val _state = MutableLiveData<ItemEditorViewState>()
    val state: LiveData<ItemEditorViewState> = _state
    private val _actionState = MutableLiveData<ItemEditorActionState>()
    val actionState: LiveData<ItemEditorActionState> = _actionState

    /**
     * Working copy of the item being edited; it stays uninitialised until the first Initial event,
     * so reading it earlier throws.
     */
    private lateinit var listItem: ShoppinglistItem
    private var isReady = false
    /**
     * Filled asynchronously by getItemCategories when the view model is built, and stays empty
     * until that call returns.
     */
    var categories: List<String> = emptyList()

    init {
        _state.value = ItemEditorViewState()
        _actionState.value = ItemEditorActionState()
        subscribeCategory()
    }

//======================================================================================================================
// Public
//======================================================================================================================

    fun handleEvent(event: ItemEditorEvent) {
        when(event) {
            is ItemEditorEvent.Initial -> onInitial(event.item)
            is ItemEditorEvent.Edit -> onSave(event.name, event.quantity, event.desc)
            is ItemEditorEvent.SelectedCategory -> onSelectedCategory(event.category)
            is ItemEditorEvent.Delete -> onDelete()
        }
    }

    fun getRecipeId(): Long {
        return listItem.recipeId
    }

//======================================================================================================================
// Private
//======================================================================================================================

    private fun subscribeCategory() {
        viewModelScope.launch {
            categories = getItemCategories()
        }
    }

    private fun onInitial(item: ShoppinglistItem) {
        // A repeated Initial event returns here, so it cannot overwrite edits already applied to
        // listItem.
        if(isReady) return
        listItem = item
        // Quantity and unit are joined for display, so quantity 2 with unit "kg" shows as "2kg".
        // An empty category shows the placeholder label, while listItem keeps the empty value.
        _state.value = _state.value!!.copy(
            showDeleteButton = (listItem.id > 0),
            name = listItem.name,
            quantity = listItem.quantity.toString()+listItem.unit,
            description = listItem.description,
            category = if(listItem.category.isEmpty()) "未设置" else listItem.category,
            recipeName = listItem.recipeName,
            showRecipeSection = (listItem.recipeId > 0 && listItem.recipeName.isNotBlank()),
        )
        isReady = true
    }

    private fun onSave(name: String, quantity: String, desc: String) {
        if(isLoading) return
        isLoading = true
        // Turns the placeholder label back into an empty category in case it was chosen through
        // SelectedCategory.
        val category = if(listItem.category == "未设置") "" else listItem.category
        // The unit is cleared because the quantity text shown for editing already includes it.
        listItem = listItem.copy(
            name = name,
            quantity = quantity,
            unit = "",
            description = desc,
            category = category,
        )
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()){
                    requestEdit(listItem)
                }
                // Reached only when requestEdit returns without throwing; viewModelScope resumes
                // on the main thread, so the LiveData can be set directly.
                isLoading = false
                _actionState.value = _actionState.value!!.copy(
                    success = true
                )
            } catch (error: Exception) {
                onFailure(error)
            }
        }
    }

    private fun onDelete() {
        viewModelScope.launch {
            try {
                deleteItem(listItem.id)
                isLoading = false
                _actionState.value = _actionState.value!!.copy(
                    success = true
                )
            } catch (error: Exception) {
                onFailure(error)
            }
        }
    }

    private fun onSelectedCategory(category: String) {
        // Updates both the working copy and the displayed category so that the next save stores
        // the choice.
        listItem = listItem.copy(category = category)
        _state.value = _state.value!!.copy(category = category)
    }

    private fun onFailure(failure: Throwable) {
        // Clearing isLoading lets a failed save be retried, and the Event wrapper lets the UI
        // consume the error once.
        isLoading = false
        _actionState.value = _actionState.value!!.copy(failure = Event(failure))
    }

}
