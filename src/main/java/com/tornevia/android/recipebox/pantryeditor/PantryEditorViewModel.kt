/*
 * Runs the pantry item editor screen: UI events enter through handleEvent, which either edits the
 * form state in _uiState or calls a private handler that also updates the working PantryItem held
 * in data. Free-text fields (name, quantity, unit, description) live only in the UI state until
 * onSubmit copies them into data, while category and dates are written to data as soon as they
 * change. onInitial must run first to load the item. onSubmit and onDelete then persist data on
 * the IO dispatcher and report the result through the success flag or a snackbar.
 */
package com.tornevia.android.recipebox.pantryeditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.model.PantryItem
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.InsertPantryItemsUseCase
import com.tornevia.android.recipebox.common.domain.usecases.PutItemCategoryUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.pantryeditor.usecases.DeletePantryItemUseCase
import com.tornevia.android.recipebox.pantryeditor.usecases.GetPantryItemUseCase
import com.tornevia.android.recipebox.pantryeditor.usecases.UpdatePantryItemUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import java.time.LocalDate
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
class PantryEditorViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase,
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val deleteItemUseCase: DeletePantryItemUseCase,
    private val insertItemUseCase: InsertPantryItemsUseCase,
    private val updateItemUseCase: UpdatePantryItemUseCase,
    private val putItemCategoryUseCase: PutItemCategoryUseCase,
    private val getPantryItemUseCase: GetPantryItemUseCase,
) : BaseViewModel() {

    /**
     * Screen-local state; the public uiState is derived from it and never written directly.
     */
    private val _uiState = MutableStateFlow(PantryEditorUiState())
    /**
     * Each emission takes the local state and replaces itemCategory with the user's saved category
     * list, so the list follows the user-data flow. With WhileSubscribed, uiState.value is only
     * kept current while something collects it.
     */
    val uiState: StateFlow<PantryEditorUiState> = _uiState.combine(getUserDataUseCase()) { state, userData ->
        state.copy(itemCategory = userData.itemCategory)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = PantryEditorUiState(),
    )
    /**
     * Working copy that gets persisted. It starts as a fresh item, so an id that loads nothing
     * leaves it in create mode.
     */
    private var data: PantryItem = PantryItem.newInstance()
    /**
     * Guards onSubmit and onDelete against a second call while a save or delete is running; it is
     * cleared on both success and failure.
     */
    private var isLoading = false
    /**
     * Set only after a successful load, so a failed load can be retried by sending Initial again.
     */
    private var isReady = false
    /**
     * Tells onSelectedDate which date the open picker is editing; the two Show*DatePicker events
     * set it.
     */
    private var purchaseDateIsSelected = true
    /**
     * The quick-pick day count behind the shown expiry date; 0 means none is selected.
     */
    private var selectedExpiresDayCount = 0

    fun handleEvent(event: PantryEditorEvent) {
        when (event) {
            is PantryEditorEvent.Initial -> {
                onInitial(event.itemId)
            }
            PantryEditorEvent.Submit -> {
                onSubmit()
            }
            PantryEditorEvent.Delete -> {
                onDelete()
            }
            PantryEditorEvent.DismissSnackbar -> {
                _uiState.update { it.copy(snackbarState = null) }
            }
            is PantryEditorEvent.NameChange -> {
                _uiState.update { it.copy(name = event.value) }
            }
            is PantryEditorEvent.QuantityChange -> {
                _uiState.update { it.copy(quantity = event.value) }
            }
            is PantryEditorEvent.UnitChange -> {
                _uiState.update { it.copy(unit = event.value) }
            }
            is PantryEditorEvent.DescChange -> {
                _uiState.update { it.copy(desc = event.value) }
            }
            is PantryEditorEvent.SelectExpireDay -> {
                onSelectExpireDay(event.value)
            }
            is PantryEditorEvent.CategoryChange -> {
                onCategoryChange(event.value)
            }
            PantryEditorEvent.DismissActionDialog -> {
                _uiState.update { it.copy(actionDialog = null) }
            }
            PantryEditorEvent.ShowPurchaseDatePicker -> {
                purchaseDateIsSelected = true
                _uiState.update {
                    val date = data.purchaseDate
                    it.copy(
                        actionDialog = PantryEditorActionDialog.DatePicker(date)
                    )
                }
            }
            PantryEditorEvent.ShowExpiredDatePicker -> {
                purchaseDateIsSelected = false
                _uiState.update {
                    // With no expiry date yet, the picker opens on today's date rather than on the
                    // purchase date.
                    val date = data.expiredDate ?: LocalDate.now()
                    it.copy(
                        actionDialog = PantryEditorActionDialog.DatePicker(date)
                    )
                }
            }
            is PantryEditorEvent.SelectedDate -> {
                onSelectedDate(event.date)
            }
        }
    }

    private fun onInitial(itemId: Long) {
        // Repeated Initial events, such as after recreation, would otherwise reload the item and
        // overwrite unsaved edits.
        if (isReady) return
        viewModelScope.launch {
            try {
                val item = getPantryItemUseCase(itemId)
                // A null result keeps the current data, so the form fills from a new item.
                item?.let {
                    data = it
                }
                _uiState.update {
                    // Only stored items have a positive id. This same test later picks update over
                    // insert in onSubmit.
                    val isEditing = data.itemId > 0
                    val name = data.name
                    val desc = data.description
                    val quantity = formatQuantity(data.quantity)
                    val unit = data.unit
                    val purchaseDate = data.purchaseDate.toString()
                    val expiredDate = data.expiredDate?.toString() ?: "未设置"
                    val category = data.category
                    it.copy(
                        isEditMode = isEditing,
                        name = name,
                        quantity = quantity,
                        unit = unit,
                        desc = desc,
                        purchaseDate = purchaseDate,
                        expiresDate = expiredDate,
                        category = category,
                    )
                }
                isReady = true
            } catch (e: Exception) {
                // Any failure is shown as a snackbar with the exception message, or an empty
                // message if there is none.
                _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) }
            }
        }
    }

    private fun onSubmit() {
        if (isLoading) return
        with(_uiState.value) {
            // The form text is copied into data before validation. Quantity text that does not
            // parse as a number, such as an empty field, becomes 0.0, which formatQuantity shows
            // as an empty field on the next load.
            data = data.copy(
                name = name,
                quantity = quantity.toDoubleOrNull() ?: 0.0,
                unit = unit,
                description = desc
            )
            // A blank name stops the save before isLoading is set, so the user can fix it and
            // submit again.
            if (data.name.isBlank()) {
                _uiState.update { it.copy(snackbarState = UiSnackbarState("请输入物品名称")) }
                return
            }
            isLoading = true
            _uiState.update {
                it.copy(actionLoading = true)
            }
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // A positive id updates the stored row; anything else inserts it as a one-item
                    // list.
                    if (data.itemId > 0) {
                        updateItemUseCase(data)
                    } else {
                        insertItemUseCase(listOf(data))
                    }
                }
                isLoading = false
                _uiState.update { it.copy(actionLoading = false, success = true) }
            } catch (e: Exception) {
                isLoading = false
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }

    private fun onDelete() {
        if (isLoading) return
        isLoading = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // Deletes by the id held in data, which comes from the item loaded in
                    // onInitial.
                    deleteItemUseCase(data.itemId)
                }
                isLoading = false
                _uiState.update { it.copy(actionLoading = false, success = true) }
            } catch (e: Exception) {
                isLoading = false
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }

    private fun onCategoryChange(value: String) {
        data = data.copy(category = value)
        // The known categories are read from uiState.value, so the check depends on the combined
        // flow being current.
        val categories = uiState.value.itemCategory.toSet()
        // Remember categories the user has not used before
        if (value.isNotBlank() && value !in categories) {
            // The new category is saved in the background, and the form shows it straight away
            // without waiting.
            viewModelScope.launch {
                try {
                    putItemCategoryUseCase(value)
                } catch (e: Exception) {
                    _uiState.update {
                        it.copy(snackbarState = UiSnackbarState(e.message ?: ""))
                    }
                }
            }
        }
        _uiState.update { it.copy(category = value) }
    }

    private fun onSelectExpireDay(value: Int) {
        // Selecting the same day count again clears the expiry date
        if (value == selectedExpiresDayCount) {
            selectedExpiresDayCount = 0
            data = data.copy(expiredDate = null)
            _uiState.update {
                it.copy(
                    expiresDate = "未设置",
                    expiresDayCount = 0
                )
            }
        } else {
            selectedExpiresDayCount = value
            val purchaseDate = data.purchaseDate
            // The offset is counted from the purchase date, not from today, so later changing the
            // purchase date does not move an expiry date already set.
            val expiredDate = purchaseDate.plusDays(value.toLong())
            data = data.copy(
                expiredDate = expiredDate,
            )
            _uiState.update {
                it.copy(
                    expiresDayCount = value,
                    expiresDate = data.expiredDate.toString(),
                )
            }
        }
    }

    private fun onSelectedDate(value: LocalDate) {
        // Any date picked by hand resets the quick-pick count, because the expiry date no longer
        // matches a day offset.
        data = if (purchaseDateIsSelected) {
            selectedExpiresDayCount = 0
            data.copy(
                purchaseDate = value
            )
        } else {
            selectedExpiresDayCount = 0
            data.copy(
                expiredDate = value
            )
        }
        // Closes the picker and redraws both date labels from data; an unset expiry date shows the
        // placeholder text.
        _uiState.update {
            it.copy(
                actionDialog = null,
                purchaseDate = data.purchaseDate.toString(),
                expiresDate = data.expiredDate?.toString() ?: "未设置",
                expiresDayCount = selectedExpiresDayCount
            )
        }
    }

    /**
     * Removes trailing zeros without scientific notation: 2.50 shows as "2.5", 3.0 as "3", and 0
     * or negative values as an empty field.
     */
    private fun formatQuantity(value: Double): String {
        return if (value > 0) {
            value.toBigDecimal().stripTrailingZeros().toPlainString()
        } else ""
    }
}
