/*
 * Backs the screen that creates, edits or deletes one shopping-list item. UI events enter through
 * handleEvent: field edits only change the private state flow, while Submit and Delete copy that
 * state into the held item and run the matching use case on the IO dispatcher. The exposed uiState
 * merges the private state with the user's data so the saved category list comes from there, and
 * the screen reads its success and snackbar fields for outcomes. Initial should arrive first,
 * since it loads the item that Submit, Delete and CategoryChange build on.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.DeleteShoppinglistItemsUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase
import com.tornevia.android.recipebox.common.domain.usecases.PutItemCategoryUseCase
import com.tornevia.android.recipebox.common.domain.usecases.UpdateShoppinglistItemsUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class ShoppinglistItemEditorViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase,
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val deleteItemUseCase: DeleteShoppinglistItemsUseCase,
    private val insertItemUseCase: InsertShoppinglistItemsUseCase,
    private val updateItemUseCase: UpdateShoppinglistItemsUseCase,
    private val putItemCategoryUseCase: PutItemCategoryUseCase
): BaseViewModel() {

    /**
     * Holds the editor's own fields; any itemCategory written here is hidden by the merge below,
     * and until the user data flow emits, uiState subscribers see only the default state.
     */
    private val _uiState = MutableStateFlow(ShoppinglistItemEditorUiState())

    // The user's saved item categories are merged into the editor state.
    val uiState: StateFlow<ShoppinglistItemEditorUiState> = getUserDataUseCase()
        .combine(_uiState) { userData, state ->
            state.copy(
                itemCategory = userData.itemCategory
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ShoppinglistItemEditorUiState())

    /**
     * The item being edited: a fresh instance until onInitial replaces it, then copied with the
     * form fields and category. An id above zero marks an item that is already stored.
     */
    private var data = ShoppinglistItem.newInstance()

    /**
     * Set after the first Initial event so a repeated one returns early and does not overwrite the
     * user's edits.
     */
    private var isReady = false

    /**
     * Blocks a second Submit or Delete while one is running; it is read and written on the main
     * thread, since viewModelScope resumes there after withContext.
     */
    private var isLoading: Boolean = false

    /**
     * Text field events only touch the state flow; the held item picks them up at Submit.
     */
    fun handleEvent(event: ShoppinglistItemEditorEvent) {
        when(event) {
            is ShoppinglistItemEditorEvent.Initial -> onInitial(event.item)
            is ShoppinglistItemEditorEvent.Submit -> onSubmit()
            is ShoppinglistItemEditorEvent.Delete -> onDelete()
            is ShoppinglistItemEditorEvent.DismissSnackbar -> {
                _uiState.update { it.copy(snackbarState = null) }
            }
            is ShoppinglistItemEditorEvent.NameChange -> {
                _uiState.update { it.copy(
                    name = event.value
                ) }
            }
            is ShoppinglistItemEditorEvent.AmountChange -> {
                _uiState.update { it.copy(
                    amount = event.value
                ) }
            }
            is ShoppinglistItemEditorEvent.DescChange -> {
                _uiState.update { it.copy(
                    desc = event.value
                ) }
            }
            is ShoppinglistItemEditorEvent.CategoryChange -> onCategoryChange(event.value)
        }
    }

    private fun onInitial(item: ShoppinglistItem) {
        if (isReady)return
        data = item
        // Example: id 0 opens a blank add form, while id 7 opens edit mode and makes Submit update
        // rather than insert.
        val isEditing = data.id > 0
        val name = data.name
        val amount = data.amount
        val desc = data.description
        _uiState.update {
            it.copy(
                isEditMode = isEditing,
                name = name,
                amount = amount,
                desc = desc,
                category = data.category
            )
        }
        isReady = true
    }

    private fun onSubmit() {
        if (isLoading) return
        val state = _uiState.value
        // Copies the form into data before validation, so a blank name still lands in data.
        // Category is not copied here because onCategoryChange already wrote it to data.
        data = data.copy(
            name = state.name,
            amount = state.amount,
            description = state.desc
        )
        // A name of only spaces counts as empty and shows a snackbar without starting any work.
        if (data.name.isBlank()){
            _uiState.update { it.copy(snackbarState = UiSnackbarState("请输入物品名称")) }
            return
        }
        // The flag and actionLoading are raised before launching so a quick second tap returns at
        // the isLoading check.
        isLoading = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher){
                    // Existing items are updated, new ones are inserted into their list.
                    when {
                        data.id > 0 -> updateItemUseCase(data)
                        else -> insertItemUseCase(data.listId, listOf(data))
                    }
                }
                // Both outcome branches clear the flag so the form can be submitted again after an
                // error.
                isLoading =false
                _uiState.update { it.copy(
                    actionLoading = false,
                    success = true
                ) }
            } catch (e: Exception) {
                // Any exception from the use case ends in a snackbar carrying its message, with
                // success left unset.
                isLoading = false
                _uiState.update { it.copy(
                    actionLoading = false,
                    snackbarState = UiSnackbarState(e.message ?: "")
                ) }
            }

        }
    }

    private fun onDelete() {
        if (isLoading) return
        isLoading = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher){
                    // Deletes by the id held in data, passed as a list of one.
                    deleteItemUseCase(listOf(data.id))
                }
                isLoading = false
                _uiState.update { it.copy(
                    actionLoading = false,
                    success = true
                ) }
            } catch (e: Exception) {
                isLoading = false
                _uiState.update { it.copy(
                    actionLoading = false,
                    snackbarState = UiSnackbarState(e.message ?: "")
                ) }
            }

        }
    }

    private fun onCategoryChange(value: String) {
        // Category goes into data at once, unlike the text fields, which reach data only on
        // Submit.
        data = data.copy(
            category = value
        )
        // Reads the merged flow, so the check uses the categories known so far; with saved
        // [Fruit], choosing Dairy triggers a save while choosing Fruit does not.
        val categories = uiState.value.itemCategory.toSet()
        // A new, non-blank category is saved to the user's category list.
        if (value.isNotBlank() && !categories.contains(value)) {
            viewModelScope.launch {
                try {
                    // Runs without the IO switch; a failure only shows a snackbar and the chosen
                    // value stays selected.
                    putItemCategoryUseCase(value)
                } catch (e: Exception) {
                    _uiState.update {
                        it.copy(snackbarState = UiSnackbarState(e.message ?: ""))
                    }
                }
            }
        }
        // Set right away, before the category save finishes.
        _uiState.update { it.copy(category = value) }
    }

}
