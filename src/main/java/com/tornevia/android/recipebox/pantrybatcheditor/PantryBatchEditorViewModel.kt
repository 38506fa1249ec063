/*
 * Gathers one quantity, category, purchase date and expiry, then writes them to every pantry item
 * id it was given in a single batch call. The screen sends PantryBatchEditorEvent values to
 * handleEvent. Simple events update the private _uiState flow directly, and the others go to
 * private handlers. The chosen dates and day count live in plain fields, while the text shown on
 * screen lives in _uiState. Initial must arrive before Submit, because onSubmit builds one
 * PantryItem per stored id, so with no ids the batch is empty.
 */
package com.tornevia.android.recipebox.pantrybatcheditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.domain.usecases.BatchUpdatePantryItemsUseCase
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.PutItemCategoryUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import java.time.Instant
import java.time.LocalDate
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
class PantryBatchEditorViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase,
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val updateItemUseCase: BatchUpdatePantryItemsUseCase,
    private val putItemCategoryUseCase: PutItemCategoryUseCase,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(PantryBatchEditorUiState())
    /**
     * Blocks a second Submit while a batch write is running; it is cleared on both the success and
     * the failure path.
     */
    private var isLoading = false

    // init pantry item
    private var itemIds: List<Long> = listOf()
    /**
     * Set by the first Initial event, so any later Initial event leaves the stored ids unchanged.
     */
    private var isReady = false

    // for date picker
    private var purchaseDateIsSelected = true

    // for assign purchase date & housing days
    private var selectedExpiresDayCount = 0
    /**
     * Starts as today; day offsets in onSelectExpireDay are counted from this date.
     */
    private var purchaseDate: LocalDate = LocalDate.now()
    /**
     * Null means no expiry, and the screen then shows the placeholder text instead of a date.
     */
    private var expiredDate: LocalDate? = null


    /**
     * The category list always comes from the user data flow, so any itemCategory held in _uiState
     * is overwritten here. Sharing stops when no collector remains, and the flow starts from a
     * fresh default state.
     */
    val uiState: StateFlow<PantryBatchEditorUiState> = getUserDataUseCase().combine(_uiState) { data, state ->
        state.copy(
            itemCategory = data.itemCategory,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = PantryBatchEditorUiState(),
    )

    fun handleEvent(event: PantryBatchEditorEvent) {
        when (event) {
            is PantryBatchEditorEvent.CategoryChange -> onCategoryChange(event.value)
            PantryBatchEditorEvent.DismissActionDialog -> _uiState.update {
                it.copy(
                    actionDialog = null
                )
            }

            is PantryBatchEditorEvent.Initial -> onInitial(event.itemIds)
            is PantryBatchEditorEvent.QuantityChange -> _uiState.update {
                it.copy(
                    quantity = event.value
                )
            }

            is PantryBatchEditorEvent.SelectExpireDay -> onSelectExpireDay(event.value)
            is PantryBatchEditorEvent.SelectedDate -> onSelectedDate(event.date)
            PantryBatchEditorEvent.ShowExpiredDatePicker -> {
                // The expiry picker opens on the current expiry, or on today when none is set.
                purchaseDateIsSelected = false
                _uiState.update {
                    it.copy(
                        actionDialog = PantryBatchEditorActionDialog.DatePicker(
                            date = expiredDate ?: LocalDate.now()
                        )
                    )
                }
            }

            PantryBatchEditorEvent.ShowPurchaseDatePicker -> {
                purchaseDateIsSelected = true
                _uiState.update {
                    it.copy(
                        actionDialog = PantryBatchEditorActionDialog.DatePicker(
                            date = purchaseDate
                        )
                    )
                }
            }

            PantryBatchEditorEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            PantryBatchEditorEvent.Submit -> onSubmit()
        }
    }

    private fun onInitial(itemIds: List<Long>) {
        if (isReady) return
        this.itemIds = itemIds
        isReady = true
    }

    /**
     * Quantity text that is blank or not numeric, such as "abc", becomes 0.0, while "2.5" becomes
     * 2.5. The same quantity, dates and category are applied to every id.
     */
    private fun onSubmit() {
        if (isLoading) return
        isLoading = true
        _uiState.update { it.copy(actionLoading = true) }

        // update pantry item
        val items = itemIds.map { id ->
            PantryItem(
                id,
                0L,
                name = "",
                quantity = _uiState.value.quantity.toDoubleOrNull() ?: 0.0,
                unit = "",
                purchaseDate = purchaseDate,
                expiredDate = expiredDate,
                category = _uiState.value.category,
                created = Instant.now(),
            )
        }
        viewModelScope.launch {
            try {
                // The write runs on the IO dispatcher. The state updates that follow run back on
                // the viewModelScope context.
                withContext(ioDispatcher) { updateItemUseCase(items) }
                isLoading = false
                _uiState.update { it.copy(actionLoading = false, success = true) }
            } catch (e: Exception) {
                isLoading = false
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(message = e.message ?: "")
                    )
                }
            }
        }
    }

    private fun onCategoryChange(value: String) {
        // Checks against the merged uiState, so the stored category list is used. A new non-blank
        // name is saved in the background, while the field updates at once whether or not the save
        // succeeds.
        val categories = uiState.value.itemCategory.toSet()
        // 非空的时候才保存
        if (value.isNotBlank() && !categories.contains(value)) {
            viewModelScope.launch {
                try {
                    putItemCategoryUseCase(value)
                } catch (e: Exception) {
                    _uiState.update {
                        it.copy(snackbarState = UiSnackbarState(message = e.message ?: ""))
                    }
                }
            }
        }
        _uiState.update {
            it.copy(
                category = value
            )
        }
    }

    private fun onSelectExpireDay(value: Int) {
        // Picking the same count twice turns expiry off. Selecting 7 sets expiry to purchase date
        // plus 7 days, and selecting 7 again resets the count to 0 and clears expiredDate.
        selectedExpiresDayCount = if (value == selectedExpiresDayCount) {
            expiredDate = null
            _uiState.update { it.copy(expiresDayCount = 0, expiresDate = "未设置") }
            0
        } else {
            // Computed from purchaseDate at this moment, so a later change to the purchase date
            // does not move the expiry.
            expiredDate = purchaseDate.plusDays(value.toLong())
            _uiState.update { it.copy(expiresDayCount = value, expiresDate = expiredDate.toString()) }
            value
        }
    }

    private fun onSelectedDate(value: LocalDate) {
        if (purchaseDateIsSelected) {
            // Any date picked by hand clears the preset day count, since the expiry no longer
            // follows a fixed offset.
            selectedExpiresDayCount = 0
            purchaseDate = value
        } else {
            selectedExpiresDayCount = 0
            expiredDate = value
        }
        // Both date labels are rebuilt from the fields, and the picker dialog closes.
        _uiState.update {
            it.copy(
                purchaseDate = purchaseDate.toString(),
                expiresDayCount = selectedExpiresDayCount,
                expiresDate = expiredDate?.toString() ?: "未设置",
                actionDialog = null
            )
        }
    }
}
