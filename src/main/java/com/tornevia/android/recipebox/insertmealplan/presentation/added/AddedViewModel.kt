/*
 * Tracks which meal plan items are checked and removes the checked ones on submit. handleEvent
 * routes each event to a handler that changes checkedKeys and publishes a new AddedViewState copy
 * through LiveData. Initial has to come first, because the other handlers read the item list from
 * the state. Submit filters the published list, adds the removed keys to deletedKeys and sets
 * success.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.added

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType

class AddedViewModel : ViewModel() {

    private val _state = MutableLiveData<AddedViewState>()
    val state: LiveData<AddedViewState>
        get() = _state
    /**
     * Set only by the first Initial event; isInitialized also serves as the guard against setting
     * it again.
     */
    private lateinit var items: List<MealPlanItem>

    /**
     * Each key pairs an item id with its type, so the same id under two types counts as two
     * entries.
     */
    private var checkedKeys = mutableSetOf<Pair<Long, MealPlanItemType>>()
    /**
     * Holds every key removed by Submit, across all submits, and can be read from outside.
     */
    var deletedKeys = emptySet<Pair<Long, MealPlanItemType>>()

    init {
        _state.value = AddedViewState()
    }

    fun handleEvent(event: AddedEvent) {
        when (event) {
            is AddedEvent.Initial -> onInitial(event.items)
            is AddedEvent.CheckAll -> onCheckAll(event.isChecked)
            is AddedEvent.CheckItem -> onCheckItem(event.item, event.isChecked)
            is AddedEvent.Submit -> onDelete()
        }
    }

    private fun onInitial(items: List<MealPlanItem>) {
        // Later Initial events are ignored, so checks and deletions made since the first one are
        // kept.
        if (::items.isInitialized) {
            return
        }
        this.items = items
        val totalEnergy = items.sumOf { it.energy }
        _state.value = state.value!!.copy(
            items = items,
            totalEnergy = formatEnergy(totalEnergy)
        )
    }

    private fun onCheckItem(item: MealPlanItem, isChecked: Boolean) {
        val itemKey = item.itemId to item.itemType
        if (isChecked) {
            checkedKeys.add(itemKey)
        } else {
            checkedKeys.remove(itemKey)
        }
        // Compares against the current list, which may already be filtered: with 3 items left,
        // checking the third gives 3 == 3.
        _state.value = state.value!!.copy(
            checkedKeys = checkedKeys,
            checkedCount = checkedKeys.size,
            checkedAll = checkedKeys.size == state.value!!.items.size
        )
    }

    private fun onCheckAll(isChecked: Boolean) {
        // Reads the published list instead of items, so items removed by an earlier Submit are not
        // checked again.
        val items = state.value!!.items
        if (isChecked) {
            val keys = items.map { it.itemId to it.itemType }
            checkedKeys.addAll(keys)
        } else {
            checkedKeys.clear()
        }
        _state.value = state.value!!.copy(
            checkedKeys = checkedKeys,
            checkedCount = checkedKeys.size,
            checkedAll = isChecked
        )
    }

    private fun onDelete() {
        // With nothing checked, no state is published and success keeps its previous value.
        if (checkedKeys.isEmpty()) {
            return
        }
        // The remaining items are only published in the state; the initial list is kept.
        val items = state.value!!.items.filter {
            (it.itemId to it.itemType) !in checkedKeys
        }
        // Copied because the next line clears checkedKeys. Each submit adds to deletedKeys rather
        // than replacing it.
        deletedKeys = deletedKeys + checkedKeys
        checkedKeys.clear()
        val totalEnergy = items.sumOf { it.energy }
        _state.value = state.value!!.copy(
            items = items,
            checkedKeys = checkedKeys,
            checkedCount = checkedKeys.size,
            checkedAll = false,
            totalEnergy = formatEnergy(totalEnergy),
            success = true
        )
    }

    private fun formatEnergy(energy: Int): String {
        // A total of zero or below gives an empty string; 350 gives the label with 350 in it.
        return if (energy <= 0) {
            ""
        } else {
            "共 ${energy}千卡"
        }
    }

}
