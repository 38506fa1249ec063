/*
 * Drives the screen that turns a set of recipes or one meal-plan date into pending shopping-list
 * items and saves the ones the user checks. handleEvent is the only entry point. The two initial
 * events pick the mode and the default target list, then onRequest loads items on the IO
 * dispatcher and onNewResponse maps them into state. Check, check-all and servings events rewrite
 * copies of the row list in state, and Save turns the checked rows into ShoppinglistItem objects
 * for saveItems. List loading and saving keep separate flags and separate LiveData, so a save can
 * run while a list load is in progress.
 */
package com.tornevia.android.recipebox.addtolist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.model.pendingshoppinglistitem.PendingShoppinglistItemsResult
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.CrateShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.GetDefaultShoppinglistId
import com.tornevia.android.recipebox.common.domain.usecases.ShoppinglistPlanToAddMealPlan
import com.tornevia.android.recipebox.common.domain.usecases.ShoppinglistPlanToAddRecipes
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.common.presentation.model.UiPlanToAdd
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiPlanToAddMapper
import com.tornevia.android.recipebox.common.utils.DispatchersProvider

import java.time.LocalDate

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AddToListViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val uiPlanToAddMapper: UiPlanToAddMapper,
    private val getDefaultShoppinglistId: GetDefaultShoppinglistId,
    private val getItemsByRecipes: ShoppinglistPlanToAddRecipes,
    private val getItemsByMealPlan: ShoppinglistPlanToAddMealPlan,
    private val saveItems: CrateShoppinglistItem
): ViewModel() {

    /**
     * Once set, mealPlanDate is never cleared here, so from then on meal-plan mode takes
     * precedence over any recipe ids in onRequest.
     */
    private var mealPlanDate: LocalDate? = null
    private fun isMealPlanMode(): Boolean { return mealPlanDate != null }
    private var recipeIds = listOf<Long>()
    private var result: PendingShoppinglistItemsResult? = null
    /**
     * Starts at 0 until an initial event asks getDefaultShoppinglistId, and each loaded result
     * then overwrites it with result.id.
     */
    var shoppinglistId: Long = 0

    private val _state = MutableLiveData<AddToListViewState>()
    val state:LiveData<AddToListViewState> = _state
    private val _actionState = MutableLiveData<AddToListActionState>()
    val actionState:LiveData<AddToListActionState> = _actionState

    /**
     * Default name shown until a load response or a list selection replaces it.
     */
    private var shoppinglistName = "购物清单"
    private var isLoading = false
    /**
     * Incremented for every request and every list switch. A launched request keeps its own copy
     * and applies its outcome only while the two still match.
     */
    private var requestSeq = 0
    private var actionLoading = false

    /**
     * Both LiveData get their first values here, and every !! read of .value in this class depends
     * on that.
     */
    init {
        _state.value = AddToListViewState()
        _actionState.value = AddToListActionState()
    }

    fun handleEvent(event: AddToListEvent) {
        // Every UI interaction is routed through this when, and both servings events reuse one
        // handler with +1 or -1.
        when (event) {
            is AddToListEvent.InitialRecipeMode -> onInitialRecipeMode(event.recipeIds)
            is AddToListEvent.InitialMealPlanMode -> onInitialMealPlanMode(event.dateAt)
            is AddToListEvent.Retry -> onRetry()
            is AddToListEvent.SectionHeadPlus -> onSectionPlusMinus(event.sectionId, 1)
            is AddToListEvent.SectionHeadMinus -> onSectionPlusMinus(event.sectionId, -1)
            is AddToListEvent.SectionCheckAll -> onCheckAllItems(event.sectionId, event.checkAll)
            is AddToListEvent.CheckItem -> onCheckItem(event.sectionId, event.itemId, event.isChecked)
            is AddToListEvent.SelectedShoppinglist ->onSelectedShoppinglist(event.id, event.name)
            is AddToListEvent.Save -> onSave()
        }
    }

    private fun onInitialRecipeMode(recipeIds: List<Long>) {
        // Kotlin list == compares contents, so sending the same ids again does not start a new
        // load.
        if (this.recipeIds == recipeIds)  return
        this.recipeIds = recipeIds
        shoppinglistId = getDefaultShoppinglistId()
        onRequest()
    }
    private fun onInitialMealPlanMode(dateAt: LocalDate) {
        if (mealPlanDate == dateAt) return
        mealPlanDate = dateAt
        shoppinglistId = getDefaultShoppinglistId()
        onRequest()
    }
    private fun onRetry() { onRequest() }
    private fun onSelectedShoppinglist(id: Long, name: String) {
        if (shoppinglistId == id) return
        shoppinglistId = id
        shoppinglistName = name
        _actionState.value = _actionState.value!!.copy(name = shoppinglistName)
        // Clearing isLoading lets onRequest start at once even while a load is in flight, and
        // bumping requestSeq makes that older load's result be ignored. For example, request 1 is
        // running, the user picks another list, requestSeq becomes 2, the new request takes 3, and
        // the late result of request 1 fails the seq check.
        isLoading = false
        requestSeq++
        onRequest()
    }
    private fun onSave() {
        // actionLoading blocks a second save until the first one finishes or fails, and nothing is
        // saved when no item is checked.
        if (actionLoading) return
        val items = getCheckedItem()
        if (items.isEmpty()) return

        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                // Only the checked items are written, to the list currently held in
                // shoppinglistId.
                withContext(dispatchersProvider.io()) { saveItems(shoppinglistId, items) }
                actionLoading = false
                // On success the loading flag is cleared and success is published as Event(true)
                // in the same copy.
                _actionState.value = _actionState.value!!.copy(
                    loading = false, success = Event(true)
                )
            } catch (e: Exception) { onActionFailure(e) }
        }
    }

    private fun getCheckedItem(): List<ShoppinglistItem> {
        // Only Item rows with checked set are kept, and head rows are dropped. Each kept row
        // becomes a ShoppinglistItem that carries its name, quantity text, unit and the recipe it
        // came from.
        val items = _state.value!!.items.filter { it is UiPlanToAdd.Item && it.checked }
            .map { it as UiPlanToAdd.Item }
        return items.map {
            ShoppinglistItem(
                0L, 0L, it.name, it.quantityText, it.unit,
                recipeId = it.recipeId, recipeName = it.recipeName
            )
        }
    }

    private fun onRequest() {
        if (isMealPlanMode()) onRequestItemsByMealPlan() else onRequestItemsByRecipes()
    }
    private fun onRequestItemsByRecipes() {
        // Only the latest load is applied. An empty id list never starts a request.
        if (isLoading || recipeIds.isEmpty()) return

        isLoading = true
        _state.value = _state.value!!.copy(
            footLoading = UiFootLoading(loading = true)
        )
        // The pre-increment means this request captures the new value, so any earlier request
        // still in flight now fails the seq == requestSeq check.
        val seq = ++requestSeq
        viewModelScope.launch {
            try {
                val response = withContext(dispatchersProvider.io()) {
                    getItemsByRecipes(shoppinglistId, recipeIds)
                }
                // A stale response is dropped without touching isLoading, because the newer
                // request now owns that flag.
                if (seq == requestSeq) onNewResponse(response)
            } catch (e: Exception) { if (seq == requestSeq) onListFailure(e) }
        }
    }
    private fun onRequestItemsByMealPlan() {
        if (isLoading || mealPlanDate == null) return

        isLoading = true
        _state.value = _state.value!!.copy(
            footLoading = UiFootLoading(loading = true)
        )
        val seq = ++requestSeq
        viewModelScope.launch {
            try {
                val response = withContext(dispatchersProvider.io()) {
                    getItemsByMealPlan(shoppinglistId, mealPlanDate!!)
                }
                if (seq == requestSeq) onNewResponse(response)
            } catch (e: Exception) { if (seq == requestSeq) onListFailure(e) }
        }
    }

    private fun onNewResponse(result: PendingShoppinglistItemsResult) {
        isLoading = false
        this.result = result
        // The response decides the target list. Its id and name replace what was requested, and
        // the name is also pushed to actionState below.
        shoppinglistId = result.id
        shoppinglistName = result.name

        // The mapper turns the result into the flat list of UiPlanToAdd rows that the check and
        // servings handlers search by sectionId.
        val items = uiPlanToAddMapper.mapToView(result)
        _state.value = _state.value!!.copy(
            footLoading = UiFootLoading(),
            items = items
        )
        _actionState.value = _actionState.value!!.copy(name = shoppinglistName)
    }
    private fun onSectionPlusMinus(sectionId: Int, number: Int) {
        // Get the mutable list
        val items = _state.value!!.items.toMutableList()

        // Find the section head and update its servings
        val headIndex = items.indexOfFirst { it is UiPlanToAdd.SectionHead && it.sectionId == sectionId }
        if (headIndex <0) return
        var head = items[headIndex] as UiPlanToAdd.SectionHead
        val newServings = head.servings + number
        // Servings never drop below 1. With 1 serving, Minus gives 0 and the method returns
        // without any change, while with 2 servings Minus gives 1.
        if (newServings <= 0) return
        items[headIndex] = head.copy(servings = newServings)

        // Update servings of the items in this section
        for (index in items.indices) {
            val item = items[index]
            // Every item row of the section gets the new count in sectionServings, so the head and
            // its items stay in step.
            if (item is UiPlanToAdd.Item && item.sectionId == sectionId) {
                items[index] = item.copy(sectionServings = newServings)
            }
        }
        _state.value = _state.value!!.copy(items = items)
    }
    private fun onCheckItem(sectionId: Int, itemId: Int, isChecked: Boolean) {
        val items = _state.value!!.items.toMutableList()
        // change item status
        val itemIndex = items.indexOfFirst {
            it is UiPlanToAdd.Item && it.sectionId == sectionId && it.id == itemId
        }
        if (itemIndex < 0)  return
        var item = items[itemIndex] as UiPlanToAdd.Item
        items[itemIndex] = item.copy(checked = isChecked)

        // sync the section sub head's check-all state with its items
        val subHeadIndex = items.indexOfFirst {
            it is UiPlanToAdd.SectionSubHead && it.sectionId == sectionId
        }
        if (subHeadIndex < 0) return
        var subHead = items[subHeadIndex] as UiPlanToAdd.SectionSubHead
        // The unchecked count, taken after the toggle, decides the sub head. In a section of 3
        // items with 2 checked, checking the third gives 0 unchecked and sets checkedAll to true,
        // and unchecking any one later gives 1 and clears it again.
        var uncheckedCount = items.count {
            it is UiPlanToAdd.Item && it.sectionId == sectionId && it.checked.not()
        }
        if (subHead.checkedAll && uncheckedCount > 0) {
            items[subHeadIndex] = subHead.copy(checkedAll = false)
        }
        if (subHead.checkedAll.not() && uncheckedCount == 0) {
            items[subHeadIndex] = subHead.copy(checkedAll = true)
        }
        // Update the state
        _state.value = _state.value!!.copy(items = items)

    }
    private fun onCheckAllItems(sectionId: Int, checkedAll: Boolean) {
        val items = _state.value!!.items.toMutableList()
        // get the section and item sync
        for (index in items.indices) {
            val item = items[index]
            // A single pass sets the section's sub head and all its items to the same value,
            // leaving rows of other sections as they are.
            if (item is UiPlanToAdd.SectionSubHead && item.sectionId == sectionId) {
                items[index] = item.copy(checkedAll = checkedAll)
            }
            else if (item is UiPlanToAdd.Item) {
                if (item.sectionId == sectionId) items[index] = item.copy(checked = checkedAll)
            }
        }
        // Update the state
        _state.value = _state.value!!.copy(items = items)
    }

    private fun onListFailure(failure: Throwable) {
        isLoading = false
        // The footer switches to its failure state and the error is delivered as an Event, and
        // Retry then re-runs onRequest in the current mode.
        _state.value = _state.value!!.copy(
            footLoading = UiFootLoading(failure = true),
            failure = Event(failure)
        )
    }
    /**
     * A save failure resets only the action side and leaves the loaded list untouched, so the user
     * can try saving again.
     */
    private fun onActionFailure(failure: Throwable) {
        actionLoading = false
        _actionState.value = _actionState.value!!.copy(
            loading = false, failure = Event(failure)
        )
    }
}
