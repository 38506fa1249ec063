/*
 * Drives a screen that lists the custom foods filed under one tag and lets the user open, select,
 * delete or add them to a meal plan or shopping list. The first Initial event starts collecting
 * the tag's food flow and asks the request use case to load the list. Each emission is sorted,
 * cached in allData and mapped into uiState. All UI input enters through handleEvent. Selection
 * (action mode) lives in a private id set mirrored into uiState, and delete and shopping-list work
 * runs on the IO dispatcher behind the actionLoading flag.
 */
package com.tornevia.android.recipebox.tagcustomfood

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.CustomFoodSort
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteCustomFoodUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCustomFoodMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.customfoodeditor.CustomFoodEditorData
import com.tornevia.android.recipebox.tagcustomfood.usecases.GetCustomFoodListOfTagUseCase
import com.tornevia.android.recipebox.tagcustomfood.usecases.RequestCustomFoodListOfTagUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Loading, deleting and inserting all switch to ioDispatcher, while state updates stay on
 * viewModelScope's own dispatcher.
 */
@HiltViewModel
class TagCustomFoodViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val getUserDataUseCase: GetUserDataUseCase,
    internal val requestItemListUseCase: RequestCustomFoodListOfTagUseCase,
    private val getItemListUseCase: GetCustomFoodListOfTagUseCase,
    internal val deleteCustomFoodUseCase: RequestDeleteCustomFoodUseCase,
    internal val insertShoppinglistItemsUseCase: InsertShoppinglistItemsUseCase,
    private val uiMapper: UiCustomFoodMapper,
) : BaseViewModel() {
    /**
     * Holds the collector of the tag's food flow; it is cancelled before a new one starts so that
     * only one collector feeds onNewList.
     */
    private var cachedJob: Job? = null
    /**
     * Makes onInitial run once per instance, so a repeated Initial event neither resubscribes nor
     * reloads.
     */
    private var isReady = false
    /**
     * Set by ShowFoodEditor and read later by getCustomFoodEditorData; it keeps the last looked-up
     * food, or null if that id was not in allData.
     */
    private var targetCustomFood: CustomFood? = null
    internal val _uiState = MutableStateFlow(TagCustomFoodUiState())
    val uiState: StateFlow<TagCustomFoodUiState> = _uiState.asStateFlow()
    /**
     * Latest emitted list in the current sort order; id lookups and sort changes read it, so
     * before the first emission every lookup finds nothing.
     */
    private var allData: List<CustomFood> = emptyList()
    private var tag: String = ""
    /**
     * Read by the collector on every emission, so a chosen sort also applies to later updates of
     * the list.
     */
    internal var currentSort = CustomFoodSort.CREATED
    /**
     * Insertion-ordered set of selected ids; checkedFoodIds hands out a list copy so uiState never
     * shares the mutable set.
     */
    private val _checkedFoodIds = mutableSetOf<Long>()
    private val checkedFoodIds: List<Long> get() = _checkedFoodIds.toList()
    /**
     * There is no separate mode flag: unchecking the last selected food ends action mode by
     * itself.
     */
    private val isActionMode: Boolean
        get() = checkedFoodIds.isNotEmpty()

    fun handleEvent(event: TagCustomFoodEvent) {
        when (event) {
            is TagCustomFoodEvent.Initial -> onInitial(event.tag)
            is TagCustomFoodEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.snackbarState) }
            TagCustomFoodEvent.Refresh -> onRefresh()
            TagCustomFoodEvent.DismissActionDialog -> _uiState.update { it.copy(actionDialog = null) }
            TagCustomFoodEvent.DestroyActionMode -> onDestroyActionMode()
            TagCustomFoodEvent.AddToSuccess -> onDestroyActionMode(UiSnackbarState("添加成功"))
            is TagCustomFoodEvent.CheckFood -> onCheckFood(event.id)
            is TagCustomFoodEvent.ClickFood -> {
                // While anything is selected, taps on a row, its action button or its store toggle
                // selection instead of navigating.
                if (isActionMode) {
                    onCheckFood(event.id)
                } else {
                    event.callback(event.id)
                }
            }
            is TagCustomFoodEvent.ClickFoodActionBtn -> {
                if (isActionMode) {
                    onCheckFood(event.id)
                } else {
                    _uiState.update { it.copy(actionDialog = TagCustomFoodScreenDialog.FoodActions(event.id)) }
                }
            }
            is TagCustomFoodEvent.ClickFoodStore -> {
                if (isActionMode) {
                    onCheckFood(event.foodId)
                } else {
                    // The callback runs only for a known food whose store id is above zero; a
                    // store id of 0 yields null from takeIf and nothing happens.
                    getCustomFood(event.foodId)?.store?.id.takeIf { (it ?: 0) > 0 }
                        ?.let { event.callback(it!!) }
                }

            }
            TagCustomFoodEvent.ClickBatchAddTo -> {
                // An empty selection ends action mode instead of opening a dialog with no foods.
                if (_checkedFoodIds.isEmpty()) {
                    onDestroyActionMode()
                } else {
                    // Display Batch Actions after action mod
                    _uiState.update { it.copy(actionDialog = TagCustomFoodScreenDialog.BatchFoodAddToActions(checkedFoodIds)) }
                }
            }
            TagCustomFoodEvent.ClickBatchDelete -> {
                if (_checkedFoodIds.isEmpty()) {
                    onDestroyActionMode()
                } else {
                    _uiState.update { it.copy(actionDialog = TagCustomFoodScreenDialog.DeleteFoodPrompt(checkedFoodIds)) }
                }
            }

            is TagCustomFoodEvent.ShowFoodAddToMealPlan -> {
                // Stored before the callback so that getAddToMealPlanData can read the ids; an
                // empty list still overwrites the field but skips the callback.
                addToFoodIds = event.ids
                if (addToFoodIds.isNotEmpty()) {
                    event.callback()
                }
            }
            is TagCustomFoodEvent.FoodAddToShoppinglist -> onFoodAddToShoppinglist(event.ids)
            is TagCustomFoodEvent.ShowFoodEditor -> {
                targetCustomFood = getCustomFood(event.id)
                event.callback()
            }

            is TagCustomFoodEvent.ShowFoodDeletePrompt -> {
                _uiState.update { it.copy(actionDialog = TagCustomFoodScreenDialog.DeleteFoodPrompt(listOf(event.id))) }
            }

            is TagCustomFoodEvent.ShowBatchFoodDeletePrompt -> {
                _uiState.update { it.copy(actionDialog = TagCustomFoodScreenDialog.DeleteFoodPrompt(event.ids)) }
            }

            is TagCustomFoodEvent.DeleteFoods -> onDeleteCustomFood(event.ids)
            is TagCustomFoodEvent.ChangeSort -> {
                // Picking the current sort again does nothing; a new sort re-sorts the cached
                // allData at once, without waiting for the flow.
                if (event.value != currentSort) {
                    currentSort = event.value
                    onNewList(allData, currentSort)
                }
            }
        }
    }

    private var addToFoodIds: List<Long> = emptyList()
    /**
     * Result follows allData's order, not the order of addToFoodIds, and ids missing from allData
     * are dropped; each entry is quantity 1.0 at the food's price.
     */
    fun getAddToMealPlanData(): List<MealPlanItemEditData> {
        return allData
            .filter { addToFoodIds.contains(it.id) }
            .map {
                MealPlanItemEditData(
                    storeId = it.store.id,
                    itemId = it.id,
                    itemType = MealPlanItemType.CUSTOM_FOOD,
                    itemName = it.name,
                    itemCover = it.cover,
                    unit = "份",
                    quantity = 1.0,
                    price = it.price
                )
            }
    }

    fun getCustomFoodEditorData(): CustomFoodEditorData {
        // Without a target food the editor gets id 0, store id 0 and an empty store name.
        val id = targetCustomFood?.id ?: 0
        val storeId = targetCustomFood?.store?.id ?: 0
        val storeName = targetCustomFood?.store?.name ?: ""
        return CustomFoodEditorData(id, storeId, storeName)
    }

    private fun onInitial(tag: String) {
        if (isReady) return
        isReady = true
        this.tag = tag
        // The title is the tag prefixed with '#', so tag "soup" shows "#soup".
        _uiState.update { it.copy(barTitle = "#${tag}") }
        subscribeToItemsUpdate(tag)
        loadPage(tag)
    }

    /**
     * Reuses the tag saved by onInitial; before Initial it is the empty string.
     */
    private fun onRefresh() {
        loadPage(tag)
    }

    private fun subscribeToItemsUpdate(tag: String) {
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // After catch reports an error the flow completes, so the list stops updating until
            // subscribeToItemsUpdate runs again.
            getItemListUseCase(tag)
                .catch { e -> _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) } }
                .collect { data -> onNewList(data, currentSort) }
        }
    }

    /**
     * Both sorts are descending and stable, so ties keep the emitted order. allData keeps
     * duplicate ids, but distinctBy keeps only the first, best-ranked copy for display.
     */
    internal fun onNewList(data: List<CustomFood>, sort: CustomFoodSort) {
        allData = when (sort) {
            CustomFoodSort.LOG_COUNT -> data.sortedByDescending { it.logCount }
            CustomFoodSort.CREATED -> data.sortedByDescending { it.created }
        }
        val foodList = allData.distinctBy { it.id }.map { uiMapper.mapToView(it) }
        _uiState.update { it.copy(items = foodList, sort = sort) }
    }

    private fun loadPage(tag: String, needReset: Boolean = false) {
        // While uiState reports listIsLoading, later calls are dropped; the shown callers never
        // pass needReset = true.
        if (_uiState.value.listIsLoading) return
        _uiState.update { it.copy(listLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // The use case's result is not read here; new items reach the screen only
                    // through the subscribed flow.
                    requestItemListUseCase(tag, needReset)
                }
                _uiState.update { it.copy(listLoadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                // On failure the loading state carries the error, and the snackbar shows its
                // message, or an empty string if the message is null.
                _uiState.update {
                    it.copy(
                        listLoadingState = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    private fun getCustomFood(id: Long) = allData.firstOrNull { it.id == id }

    /**
     * Always overwrites snackbarState, so calling it without an argument also clears any pending
     * snackbar.
     */
    private fun onDestroyActionMode(
        snackbarState: UiSnackbarState? = null
    ) {
        _checkedFoodIds.clear()
        _uiState.update {
            it.copy(
                snackbarState = snackbarState,
                checkedFoodIds = emptyList()
            )
        }
    }

    /**
     * Toggles the id, then publishes a fresh snapshot of the whole selection.
     */
    private fun onCheckFood(id: Long) {
        if (_checkedFoodIds.contains(id)) {
            _checkedFoodIds.remove(id)
        } else {
            _checkedFoodIds.add(id)
        }
        _uiState.update { it.copy(checkedFoodIds = checkedFoodIds) }
    }

    private fun onDeleteCustomFood(ids: List<Long>) {
        // A second delete or shopping-list request is ignored while one is running.
        if (_uiState.value.actionLoading) return
        if (ids.isEmpty()) {
            onDestroyActionMode()
            return
        }
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteCustomFoodUseCase(ids)
                }
                // Selection is cleared only on success; on failure the dialog and selection stay,
                // so the user can retry.
                onDestroyActionMode()
                _uiState.update { it.copy(actionLoading = false, actionDialog = null) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    private fun onFoodAddToShoppinglist(ids: List<Long>) {
        // Shares the actionLoading guard with delete, so the two actions never overlap.
        if (_uiState.value.actionLoading) return
        if (ids.isEmpty()) {
            onDestroyActionMode()
            return
        }
        _uiState.update { it.copy(actionLoading = true) }
        // Foods are taken from allData when this is called; ids not found there are silently left
        // out.
        val foods = allData.filter { ids.contains(it.id) }.distinctBy { it.id }
        val items = foods.map {
            ShoppinglistItem.newInstance().copy(
                amount = "1份",
                name = it.name,
                description = it.remark,
            )
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // first() reads the user data once to find the default shopping list for this
                    // insert.
                    val shoppinglistId = getUserDataUseCase().first().defaultShoppinglistId
                    insertShoppinglistItemsUseCase(shoppinglistId, items)
                }
                // Must run before the success snackbar is set, because onDestroyActionMode resets
                // snackbarState to null.
                onDestroyActionMode()
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState("添加成功")
                    )
                }
            } catch (e: Exception) {
                // On failure the selection and action mode are kept.
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }
}
