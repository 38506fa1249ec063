/*
 * Collects the meal-plan items the user picks into a map and inserts them for one date in a single
 * request. handleEvent routes each UI event to a handler, and each handler updates the map or
 * flags and publishes a copied InsertMealPlanItemsActionState through LiveData. An Initial event
 * must come before SelectedItem or Submit, because both read the lateinit date. Submit runs the
 * insert on the IO dispatcher and then reports success or failure back in viewModelScope.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.model.mealplan.InsertMealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanTag
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertMealPlanItems
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.utils.DispatchersProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.time.Duration.Companion.milliseconds

@HiltViewModel
class InsertMealPlanItemsViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val insertItems: RequestInsertMealPlanItems
) : ViewModel() {
    /**
     * Blocks a second submit while one is running; it is cleared both on success and in onFailure.
     */
    private var isLoading = false
    private val _actionState = MutableLiveData<InsertMealPlanItemsActionState>()
    private lateinit var date: LocalDate
    private lateinit var tag: MealPlanTag

    var targetMealPlanItem: MealPlanItem? = null
    /**
     * Keyed by itemId together with itemType, so the same id under two types gives two entries,
     * while the same key again replaces the stored item.
     */
    private val selectedItems = mutableMapOf<Pair<Long, MealPlanItemType>, MealPlanItem>()

    val actionState: LiveData<InsertMealPlanItemsActionState>
        get() = _actionState

    fun getSelectedItems(): List<MealPlanItem> = selectedItems.values.toList()

    init {
        _actionState.value = InsertMealPlanItemsActionState()
    }

    fun handleEvent(event: InsertMealPlanItemEvent) {
        when (event) {
            is InsertMealPlanItemEvent.Initial -> {
                onInitial(event.date, event.tag)
            }

            is InsertMealPlanItemEvent.ChildFailure -> {
                onChildFailure(event.failure)
            }

            is InsertMealPlanItemEvent.Submit -> {
                onSubmit()
            }

            is InsertMealPlanItemEvent.SelectedItem -> {
                onSelectedItem(event.item)
            }

            is InsertMealPlanItemEvent.UpdateItem -> {
                onUpdateItem(event.item)
            }

            is InsertMealPlanItemEvent.ShowAddedDialog -> {
                onShowAddedDialog()
            }
            is InsertMealPlanItemEvent.DeleteItems -> {
                onDeleteItems(event.keys)
            }
        }
    }

    private fun onShowAddedDialog() {
        // Every handler copies the current state, so fields it does not set keep their earlier
        // values; the !! relies on init having set a value.
        _actionState.value = actionState.value!!.copy(
            dialog = Event(InsertMealPlanItemsActionState.ActionDialog.AddedDialog)
        )
    }

    // Only the first initialization is kept.
    private fun onInitial(date: LocalDate, tag: MealPlanTag) {
        // Only date is checked, but tag is always assigned with it, so both stay from the same
        // first event.
        if (this::date.isInitialized) return
        this.date = date
        this.tag = tag
    }
    private fun onSubmit() {
        // A Submit while loading or with nothing selected does nothing and publishes no state.
        if (!isLoading && selectedItems.isNotEmpty()) {
            isLoading = true
            _actionState.value = actionState.value!!.copy(loading = true)
            viewModelScope.launch {
                try {
                    withContext(dispatchersProvider.io()) {
                        // Each selected item is turned into an insert payload that keeps its own
                        // tag; the date goes to insertItems separately.
                        val items = selectedItems.values.map {
                            InsertMealPlanItem(
                                itemId = it.itemId,
                                itemType = it.itemType,
                                tag = it.tag,
                                quantity = it.quantity,
                                unit = it.unit
                            )
                        }.toList()
                        insertItems(date, items)
                    }

                    isLoading = false
                    _actionState.value = actionState.value!!.copy(loading = false, success = true)
                } catch (e: Exception) {
                    // Any Exception from the insert ends here, so loading is cleared and the
                    // failure is published as a one-shot Event.
                    onFailure(e)
                }
            }
        }
    }

    private fun onSelectedItem(item: MealPlanItem) {
        val key = Pair(item.itemId, item.itemType)
        // An item already in the map is reopened with its stored edits; otherwise a copy stamped
        // with this screen's date and tag is edited, e.g. a first pick of id 7 gets the Initial
        // date.
        targetMealPlanItem = selectedItems[key] ?: item.copy(dateAt = date, tag = tag)
        _actionState.value = actionState.value!!.copy(
            dialog = Event(InsertMealPlanItemsActionState.ActionDialog.FoodEditor)
        )
    }

    private fun onUpdateItem(item: MealPlanItem) {
        val key = Pair(item.itemId, item.itemType)
        // Updating an existing key leaves selectedCount unchanged, and a new key raises it by one.
        selectedItems[key] = item.copy(quantity = item.quantity)
        _actionState.value =
            actionState.value!!.copy(selectedCount = selectedItems.size)
    }

    private fun onChildFailure(failure: Throwable) {
        _actionState.value = actionState.value!!.copy(failure = Event(failure))
    }

    private fun onFailure(failure: Throwable) {
        isLoading = false
        _actionState.value = actionState.value!!.copy(loading = false, failure = Event(failure))
    }

    private fun onDeleteItems(keys: Set<Pair<Long, MealPlanItemType>>) {
        // Keys that are not in the map are ignored.
        keys.forEach {
            selectedItems.remove(it)
        }
        // The selected count is published after a short delay.
        viewModelScope.launch {
            // The size is read when the delay ends, so changes made during those 500 ms are
            // counted; each delete starts its own coroutine.
            delay(500.milliseconds)
            _actionState.value = actionState.value!!.copy(selectedCount = selectedItems.size)
        }
    }

}
