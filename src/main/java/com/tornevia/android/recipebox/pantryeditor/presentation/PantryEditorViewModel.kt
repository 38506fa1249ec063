/*
 * Holds a pantry item that is being created or edited, applies the screen's edits to it and saves
 * it. The screen sends PantryEditorEvent values to handleEvent, and Initial must come first: the
 * other handlers and the date getters read pantryItem, which is a lateinit property set only by
 * onInitial. Display text goes out through state, and save progress and results go out through
 * actionState. Both start with default values in init, so the copy calls on their current value
 * always have something to copy. A save runs the edit or the insert request on the IO dispatcher,
 * chosen by whether the item has a positive id.
 */
package com.tornevia.android.recipebox.pantryeditor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.model.pantry.PantryItem
import com.tornevia.android.recipebox.common.domain.usecases.GetCurrentUid
import com.tornevia.android.recipebox.common.domain.usecases.GetItemCategories
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertPantryItem
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.common.utils.Utils
import com.tornevia.android.recipebox.pantryeditor.usecases.RequestEditPantryItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PantryEditorViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getCurrentUid: GetCurrentUid,
    internal val requestInsertPantryItem: RequestInsertPantryItem,
    internal val requestEditPantryItem: RequestEditPantryItem,
    private val getItemCategories: GetItemCategories
) : ViewModel() {
    private val _state = MutableLiveData<PantryEditorViewState>()
    val state: LiveData<PantryEditorViewState>
        get() = _state

    private val _actionState = MutableLiveData<PantryEditorActionState>()
    val actionState: LiveData<PantryEditorActionState>
        get() = _actionState

    /**
     * Working copy of the item. Each selection event replaces it with an updated copy, and onSave
     * builds the saved version from it.
     */
    internal lateinit var pantryItem: PantryItem
    /**
     * Makes a second Save that arrives while one is running return at once. It is cleared when the
     * save succeeds and in onFailure.
     */
    private var isLoading = false
    /**
     * Filled asynchronously by subscribeCategory, so it stays empty until getItemCategories
     * returns.
     */
    var categories: List<String> = listOf()

    init {
        _state.value = PantryEditorViewState()
        _actionState.value = PantryEditorActionState()
        subscribeCategory()
    }

    fun handleEvent(event: PantryEditorEvent) {
        when (event) {
            is PantryEditorEvent.Initial -> onInitial(event.item)
            is PantryEditorEvent.Save -> onSave(event.name, event.quantity, event.description)
            is PantryEditorEvent.SelectedCategory -> onSelectedCategory(event.category)
            is PantryEditorEvent.SelectedPurchase -> onSelectedPurchase(event.date)
            is PantryEditorEvent.SelectedExpires -> onSelectedExpires(event.date)
        }
    }

    private fun subscribeCategory() {
        viewModelScope.launch {
            val categoryList = getItemCategories()
            categories = categoryList
        }
    }

    private fun onInitial(item: PantryItem?) {
        // A later Initial event, for example after the screen is recreated, is ignored so the
        // unsaved edits in pantryItem are kept.
        if (::pantryItem.isInitialized) return

        // A null item means a new entry. Id 0 marks it for insert in onSave, and it gets the
        // current user's uid, the placeholder category and today as its purchase date.
        pantryItem = item ?: PantryItem(
            itemId = 0L,
            uid = getCurrentUid(),
            category = "未设置",
            purchase = LocalDate.now()
        )
        _state.value = _state.value!!.copy(
            name = pantryItem.name,
            quantity = pantryItem.quantity.toString() + pantryItem.unit,
            purchase = formatDate(pantryItem.purchase),
            expires = formatDate(pantryItem.expires),
            currentCategory = pantryItem.category.ifEmpty { "未设置" }
        )
    }

    private fun onSave(name: String, quantity: String, description: String) {
        if (isLoading) return
        isLoading = true
        // Setting success to false here stops observers from reading an earlier save's success as
        // the result of this one.
        _actionState.value = _actionState.value!!.copy(loading = true, success = false)
        val (amount, unit, quantityNumber) = Utils.getAmountFromQuantityUnit(quantity)
        pantryItem = pantryItem.copy(
            name = name,
            amount = amount,
            unit = unit,
            quantity = quantityNumber,
            description = description,
            category = if (pantryItem.category == "未设置") "" else pantryItem.category
        )
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // Id 0, as set by onInitial, means a new item. Any positive id is an existing
                    // record to update.
                    if (pantryItem.itemId > 0) {
                        requestEditPantryItem(pantryItem)
                    } else {
                        requestInsertPantryItem(pantryItem)
                    }
                }
                // Runs on viewModelScope's main dispatcher once withContext returns, so LiveData
                // can be set through .value.
                isLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false, success = true)
            } catch (e: Exception) {
                // An exception from either request ends loading and is passed on once, wrapped in
                // an Event.
                onFailure(e)
            }
        }
    }

    private fun onSelectedCategory(selected: String) {
        pantryItem = pantryItem.copy(category = selected)
        _state.value = _state.value!!.copy(currentCategory = selected)
    }

    private fun onSelectedPurchase(selected: LocalDate) {
        pantryItem = pantryItem.copy(purchase = selected)
        _state.value = _state.value!!.copy(purchase = formatDate(selected))
    }

    private fun onSelectedExpires(selected: LocalDate) {
        pantryItem = pantryItem.copy(expires = selected)
        _state.value = _state.value!!.copy(expires = formatDate(selected))
    }

    private fun onFailure(failure: Throwable) {
        isLoading = false
        _actionState.value = _actionState.value!!.copy(
            loading = false,
            failure = Event(failure)
        )
    }

    /**
     * Start dates for the date pickers: the stored date, or today when none is set. Both need
     * Initial to have run first.
     */
    fun getPurchaseStartDate(): LocalDate = pantryItem.purchase ?: LocalDate.now()
    fun getExpiresStartDate(): LocalDate = pantryItem.expires ?: LocalDate.now()

    private fun formatDate(date: LocalDate?): String {
        // The pattern does not zero-pad month or day. A null date shows the same placeholder label
        // that is used for an unset category.
        return date?.format(DateTimeFormatter.ofPattern("yyyy年M月d日")) ?: "未设置"
    }
}
