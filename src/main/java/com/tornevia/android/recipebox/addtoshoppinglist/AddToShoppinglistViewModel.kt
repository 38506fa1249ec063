/*
 * Drives a screen that previews a recipe's or meal plan's ingredients before they are added to a
 * shopping list, and then inserts the chosen ones. onInitial runs once, reads the default list id
 * from user data and requests a plan for it; onRequest turns the result into flat UI rows and
 * checks everything. The count and check handlers edit the in-memory allData and the two id sets,
 * then push copies into uiState. onSubmit builds ShoppinglistItems from allData, so rescaled
 * quantities are the ones saved.
 */
package com.tornevia.android.recipebox.addtoshoppinglist

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.domain.model.addtoshoppinglist.AddToShoppinglistItem
import com.tornevia.android.recipebox.common.domain.model.addtoshoppinglist.AddToShoppinglistResult
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestShoppinglistPlanToAddMealPlanUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestShoppinglistPlanToAddRecipeItemsUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import java.text.DecimalFormat
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AddToShoppinglistViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val requestPlanToAddRecipeItemsUseCase: RequestShoppinglistPlanToAddRecipeItemsUseCase,
    private val requestPlanToAddMealPlanUseCase: RequestShoppinglistPlanToAddMealPlanUseCase,
    private val createItemUseCase: InsertShoppinglistItemsUseCase
) : BaseViewModel() {

    /**
     * Makes onInitial take effect once, so a repeated Initial event cannot reset data or start a
     * second request.
     */
    private var isReady: Boolean = false
    /**
     * Target list for both the plan request and the insert: first the user's default list, later
     * whatever onNewShoppinglist sets.
     */
    var listId = 0L
    private val _uiState = MutableStateFlow(AddToShoppinglistUiState())
    val uiState: StateFlow<AddToShoppinglistUiState> = _uiState.asStateFlow()

    /**
     * What to plan from. A non-null mealPlanDate selects the meal-plan request; otherwise
     * recipeIds are used.
     */
    private var data = AddToShoppinglistData()
    /**
     * Last plan result, edited in place by the count handlers. It stays empty until the first
     * request succeeds, so the other handlers find no section and return.
     */
    private var allData = AddToShoppinglistResult(0, "", emptyList())
    /**
     * Selection is kept here as well as in uiState; each handler edits these sets and then
     * publishes list copies of them.
     */
    private val checkedSections = mutableSetOf<Int>()
    private val checkedItems = mutableSetOf<Int>()

    fun handleEvent(event: AddToShoppinglistEvent) {
        when (event) {
            is AddToShoppinglistEvent.Initial -> onInitial(event.data)
            is AddToShoppinglistEvent.Retry -> onRequest()
            is AddToShoppinglistEvent.CheckItem -> onCheckItem(event.sectionId, event.itemId)
            is AddToShoppinglistEvent.CheckSection -> onCheckSection(event.id)
            AddToShoppinglistEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is AddToShoppinglistEvent.PlusSectionCount -> onPlusSectionCount(event.sectionId)
            is AddToShoppinglistEvent.MinusSectionCount -> onMinusSectionCount(event.sectionId)
            AddToShoppinglistEvent.Submit -> onSubmit()
            is AddToShoppinglistEvent.NewShoppinglist -> onNewShoppinglist(event.id)
        }
    }

    private fun onInitial(data: AddToShoppinglistData) {
        if (isReady) return
        this.data = data
        isReady = true
        viewModelScope.launch {
            // Waits only for the first emission of user data to get the default list id.
            listId = getUserDataUseCase().first().defaultShoppinglistId
            allData = allData.copy(id = listId)
            onRequest()
        }
    }

    private fun onRequest() {
        // A request already in flight is not duplicated. A list change made meanwhile is caught by
        // the id check after the await.
        if (_uiState.value.isLoading) return
        _uiState.update { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // Snapshot of the list id this request is for, compared once the IO work returns.
                val requestListId = listId
                val result = withContext(ioDispatcher) {
                    if (data.mealPlanDate != null) {
                        requestPlanToAddMealPlanUseCase(
                            listId = listId,
                            date = data.mealPlanDate!!,
                            itemIds = data.mealPlanItemIds
                        )
                    } else {
                        requestPlanToAddRecipeItemsUseCase(
                            listId = listId,
                            recipeIds = data.recipeIds
                        )
                    }
                }
                // The list changed while this request ran, so the result belongs to the old list
                // and is dropped. The state leaves Loading first so the rerun, which uses the
                // current listId, is not stopped by the isLoading check.
                if (requestListId != listId) {
                    _uiState.update { it.copy(loadingState = LoadingState.Success()) }
                    onRequest()
                    return@launch
                }
                allData = result
                // Every returned section and item starts checked. Ids replace those of any
                // earlier result.
                checkedSections.clear()
                checkedItems.clear()
                checkedSections.addAll(result.sections.map { it.id })
                checkedItems.addAll(result.sections.flatMap { s -> s.items.map { it.id } })
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.Success(),
                        items = mapResult(result),
                        checkedSectionIds = checkedSections.toList(),
                        checkedItemIds = checkedItems.toList(),
                        listName = result.name
                    )
                }
            } catch (throwable: Exception) {
                // Any exception from either use case ends up as an error loading state. The
                // previous items and selection stay as they were.
                _uiState.update { it.copy(loadingState = LoadingState.fromError(throwable)) }
            }
        }
    }

    /**
     * Flattens sections into one list: a Head row, then that section's Item rows. A section with a
     * blank name gets no Head, but its items still appear.
     */
    private fun mapResult(data: AddToShoppinglistResult): List<UiAddToItem> {
        val items = mutableListOf<UiAddToItem>()
        data.sections.forEach {
            if (it.name.isNotBlank())
                items += UiAddToItem.Head(it.id, it.name, it.count, it.items.size)
            it.items.map { item -> mapItem(it.id, item) }
                .also { items += it }
        }
        return items.toList()
    }

    private fun mapItem(sectionId: Int, item: AddToShoppinglistItem): UiAddToItem.Item {
        // At most one decimal place: 2.0 shows as "2" and 0.33 as "0.3". The unit is appended with
        // no space.
        val format = DecimalFormat("#.#")
        return UiAddToItem.Item(
            id = item.id,
            sectionId = sectionId,
            name = item.name,
            amount = if (item.quantity > 0) "${format.format(item.quantity)}${item.unit}" else item.unit,
            notes = item.notes
        )
    }

    private fun onMinusSectionCount(sectionId: Int) {
        // Ids that are not in the current result are ignored.
        val section = allData.sections.find { it.id == sectionId } ?: return
        // Keeps a section's count at 1 or more, which also keeps it a usable divisor for the next
        // rescale.
        if (section.count <= 1) return
        val newCount = section.count - 1
        // Rescale each item's quantity to the new section count
        val newItems = section.items.map {
            // Quantity per single count, scaled to the new count. For example, count 2 and
            // quantity 4 give 2 per count, and at count 1 the quantity becomes 2.
            val unitQuantity = it.quantity / section.count
            it.copy(quantity = newCount * unitQuantity)
        }
        val newSection = section.copy(count = newCount, items = newItems)
        allData =
            allData.copy(sections = (allData.sections.toMutableList().apply {
                // Swaps in the rescaled section at its original position; the other sections are
                // left unchanged.
                replaceAll { if (it.id == newSection.id) newSection else it }
            }).toList())
        // Only the rows are rebuilt. Selection is left as it is because item and section ids do
        // not change.
        _uiState.update { it.copy(items = mapResult(allData)) }
    }

    private fun onPlusSectionCount(sectionId: Int) {
        val section = allData.sections.find { it.id == sectionId } ?: return
        val newCount = section.count + 1
        // Rescale each item's quantity to the new section count
        val newItems = section.items.map {
            // Same rescale going up: count 2 and quantity 4 give 2 per count, and at count 3 the
            // quantity becomes 6.
            val unitQuantity = it.quantity / section.count
            it.copy(quantity = newCount * unitQuantity)
        }
        val newSection = section.copy(count = newCount, items = newItems)
        allData =
            allData.copy(sections = (allData.sections.toMutableList().apply {
                replaceAll { if (it.id == newSection.id) newSection else it }
            }).toList())
        _uiState.update { it.copy(items = mapResult(allData)) }
    }

    private fun onCheckSection(id: Int) {
        val section = allData.sections.find { it.id == id } ?: return
        val sectionItemIds = section.items.map { it.id }.toSet()
        // Toggles the whole section, so all its items follow the section's new state even if some
        // were set differently before.
        if (checkedSections.contains(id)) {
            checkedSections.remove(id)
            checkedItems.removeAll(sectionItemIds)
        } else {
            checkedSections.add(id)
            checkedItems.addAll(sectionItemIds)
        }
        _uiState.update {
            it.copy(
                checkedSectionIds = checkedSections.toList(),
                checkedItemIds = checkedItems.toList()
            )
        }
    }

    private fun onCheckItem(sectionId: Int, itemId: Int) {
        val section = allData.sections.find { it.id == sectionId } ?: return
        val sectionItemIds = section.items.map { it.id }.toSet()
        if (checkedItems.contains(itemId)) {
            checkedItems.remove(itemId)
        } else {
            checkedItems.add(itemId)
        }
        // The section check follows its items: it is checked only when every item is checked. A
        // section with no items counts as fully checked.
        if (checkedItems.containsAll(sectionItemIds)) {
            checkedSections.add(sectionId)
        } else {
            checkedSections.remove(sectionId)
        }
        _uiState.update {
            it.copy(
                checkedSectionIds = checkedSections.toList(),
                checkedItemIds = checkedItems.toList()
            )
        }
    }

    private fun onSubmit() {
        // Blocks a second submit while an insert is still running.
        if (_uiState.value.actionLoading) return
        // With nothing selected, a snackbar asks the user to pick items and no insert is made.
        if (checkedItems.isEmpty()) {
            _uiState.update {
                it.copy(snackbarState = UiSnackbarState("请选择要添加的物品"))
            }
            return
        }
        // Membership is by item id alone, so an id found in two sections is added from both.
        val items = mutableListOf<ShoppinglistItem>().apply {
            allData.sections.forEach { section ->
                section.items.filter { checkedItems.contains(it.id) }.map {
                    ShoppinglistItem.newInstance().copy(
                        name = it.name,
                        amount = if (it.quantity > 0) "${it.quantity}${it.unit}" else it.unit,
                        recipeId = it.recipeId,
                        recipeName = it.recipeName
                    )
                }.also { addAll(it) }
            }
        }
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    // Everything is inserted into whatever listId is at this moment, in one call.
                    createItemUseCase(listId = listId, items = items)
                }
                // success is set only after the insert returns without throwing.
                _uiState.update { it.copy(actionLoading = false, success = true) }
            } catch (throwable: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(throwable.message ?: "")
                    )
                }
            }
        }
    }

    private fun onNewShoppinglist(id: Long) {
        // Picking the list already in use does not trigger a new request.
        if (listId == id) return
        listId = id
        // If a request is already in flight this call returns at once. That request then sees the
        // changed listId and reruns itself.
        onRequest()
    }
}
