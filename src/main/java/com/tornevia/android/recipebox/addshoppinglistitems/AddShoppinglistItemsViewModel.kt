/*
 * Backs the screen for adding items to one shopping list: handleEvent routes each UI event to a
 * private handler that edits two name sets (added and checked) and copies them, sorted, into
 * _uiState. Initial loads the list's existing names into both sets. NewItem and ToggleCheckItem
 * also save names as recent items. Submit inserts only the checked names that were not in the list
 * at load time. uiState is what the screen reads, and it merges the local state with the recent
 * items from user data.
 */
package com.tornevia.android.recipebox.addshoppinglistitems

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.ClearRecentShoppinglistItemsUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetShoppinglistUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase
import com.tornevia.android.recipebox.common.domain.usecases.PutRecentShoppinglistItemsUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AddShoppinglistItemsViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase,
    @Dispatcher(rbDispatcher = RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val createItemUseCase: InsertShoppinglistItemsUseCase,
    private val putRecentItemsUseCase: PutRecentShoppinglistItemsUseCase,
    private val clearRecentItemsUseCase: ClearRecentShoppinglistItemsUseCase,
    private val getShoppinglistUseCase: GetShoppinglistUseCase,
) : BaseViewModel() {

    /**
     * Set only at the end of onInitial's coroutine; after that, later Initial events return early
     * and do not reload the sets.
     */
    private var isReady: Boolean = false

    private var listId: Long = 0L
    /**
     * Blocks a second Submit while an insert runs; it is cleared on both success and failure so
     * Submit works again.
     */
    private var isLoading: Boolean = false

    private val _uiState: MutableStateFlow<AddShoppinglistItemsUiState> =
        MutableStateFlow(AddShoppinglistItemsUiState())
    /**
     * Re-emits whenever user data or local state changes, and always replaces recentItems with the
     * user data value, so recentItems written into _uiState never shows. Upstream collection stops
     * when the screen has no subscribers.
     */
    val uiState: StateFlow<AddShoppinglistItemsUiState> = combine(
        getUserDataUseCase(),
        _uiState
    ) { userData, addShoppinglistItemsUiState ->
        addShoppinglistItemsUiState.copy(
            recentItems = userData.recentShoppinglistItems
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = AddShoppinglistItemsUiState()
    )

    /**
     * Names already in the list when it loaded; Submit subtracts them so they are not inserted
     * twice.
     */
    private var currentItems: List<String> = emptyList()
    private val _addedItems = mutableSetOf<String>()
    /**
     * Sets drop duplicates, so adding "milk" twice leaves one entry; each read builds a new sorted
     * list.
     */
    private val addedItems: List<String>
        get() = _addedItems.toList().sorted()
    private val _checkedItems = mutableSetOf<String>()
    private val checkedItems: List<String>
        get() = _checkedItems.toList().sorted()

    fun handleEvent(event: AddShoppinglistItemsEvent) {
        when (event) {
            is AddShoppinglistItemsEvent.Initial -> onInitial(event.listId)
            AddShoppinglistItemsEvent.Submit -> onSubmit()
            AddShoppinglistItemsEvent.DismissSnackbar ->
                _uiState.update { it.copy(snackbarState = null) }

            is AddShoppinglistItemsEvent.NewItem -> onNewItem(event.name)
            is AddShoppinglistItemsEvent.ToggleCheckItem -> onToggleCheckItem(event.name)
            AddShoppinglistItemsEvent.ClearRecent -> onClearRecent()
        }
    }

    private fun onInitial(listId: Long) {
        if (isReady) return
        viewModelScope.launch {
            this@AddShoppinglistItemsViewModel.listId = listId
            // Takes one emission only; a null list or null items gives an empty list.
            currentItems = getShoppinglistUseCase(listId).first()?.items?.map { it.name }.orEmpty()
            // Existing items start both added and checked.
            _addedItems.addAll(currentItems)
            _checkedItems.addAll(currentItems)
            _uiState.update {
                it.copy(
                    checkedItems = this@AddShoppinglistItemsViewModel.checkedItems,
                    addedItems = this@AddShoppinglistItemsViewModel.addedItems
                )
            }
            isReady = true
        }
    }

    private fun onSubmit() {
        if (isLoading) return
        // Only checked items that are not already in the list get inserted
        val itemsToCheck =
            _uiState.value.checkedItems.subtract(currentItems.toSet()).filterNot { it.isBlank() }
        val items = itemsToCheck.map {
            ShoppinglistItem.newInstance().copy(
                listId = listId,
                name = it
            )
        }
        // With nothing new, success is reported with newCount 0 and no coroutine is launched.
        if (items.isEmpty()) {
            _uiState.update { it.copy(success = true, newCount = 0) }
            return
        }
        isLoading = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // Runs the insert on the IO dispatcher; any exception it throws is caught
                    // below and shown as a snackbar.
                    createItemUseCase(listId, items)
                }
                isLoading = false
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        success = true,
                        newCount = items.size,
                    )
                }
            } catch (e: Exception) {
                isLoading = false
                _uiState.update { innerState ->
                    innerState.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    private fun onNewItem(name: String) {
        // Splits on single spaces, so each word becomes its own item. Example: "eggs  bread" gives
        // [eggs, bread] once the blank piece is dropped.
        val nameList = name.split(" ").filterNot { it.isBlank() }.map { it.trim() }
        if (nameList.isEmpty()) return
        _checkedItems.addAll(nameList)
        _addedItems.addAll(nameList)
        _uiState.update {
            it.copy(
                checkedItems = checkedItems,
                addedItems = addedItems,
            )
        }
        onPutRecentItem(nameList)
    }

    private fun onToggleCheckItem(name: String) {
        val itemName = name.trim()
        // Unchecking a name removes it from both sets, so it also leaves the displayed added list.
        // This includes names loaded from the list.
        if (_checkedItems.contains(itemName)) {
            _checkedItems.remove(itemName)
            _addedItems.remove(itemName)
        } else {
            if (itemName.isNotBlank()) {
                _checkedItems.add(itemName)
                _addedItems.add(itemName)
                // Only a newly checked name is saved as recent; unchecking saves nothing.
                onPutRecentItem(listOf(itemName))
            }
        }
        // Runs even when a blank name changed nothing.
        _uiState.update { it.copy(checkedItems = checkedItems, addedItems = addedItems) }
    }

    /**
     * Saving runs in its own coroutine; a failure shows a snackbar and does not undo the names
     * already added to the sets.
     */
    private fun onPutRecentItem(items: List<String>) {
        if (items.isEmpty()) return
        viewModelScope.launch {
            try {
                putRecentItemsUseCase(items)
            } catch (e: Exception) {
                _uiState.update { innerState ->
                    innerState.copy(snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }

    /**
     * No local state changes here; the recent items in uiState come only from the user data flow.
     */
    private fun onClearRecent() {
        viewModelScope.launch {
            try {
                clearRecentItemsUseCase()
            } catch (e: Exception) {
                _uiState.update { innerState ->
                    innerState.copy(snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }
}
