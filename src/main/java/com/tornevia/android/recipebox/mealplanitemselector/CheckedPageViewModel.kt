/*
 * Holds the meal plan items the user has checked and lets them edit each item's quantity, rating,
 * remark, price, cover and tag before inserting all of them for the selector's date. Every event
 * enters through handleEvent and goes to a private handler. Most handlers rebuild checkedItems by
 * mapping over it, put the result back into the same list, and publish a snapshot copy into
 * uiState. Initial must arrive first, because it sets selectorData, which submit reads. The
 * actionLoading flag is shared: CompressImage raises it and the upload clears it, while submit
 * sets and clears it itself.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.domain.usecases.InsertMealPlanItemUseCase
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.common.utils.Utils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CheckedPageViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val insertMealPlanItemUseCase: InsertMealPlanItemUseCase,
    private val uploadImageUseCase: UploadImageUseCase
) :
    BaseViewModel() {
    /**
     * Assigned once by onInitial; submit uses its date as the day the items are inserted under.
     */
    private lateinit var selectorData: MealPlanItemSelectorData

    private val _uiState = MutableStateFlow(CheckedPageUiState())
    val uiState: StateFlow<CheckedPageUiState> = _uiState.asStateFlow()

    /**
     * Working copy that every handler edits; uiState only ever receives toList() snapshots of it,
     * so later in-place changes here do not alter a list already emitted.
     */
    val checkedItems: MutableList<UiCheckedItem> = mutableListOf()

    // kept outside the ui state
    var submitSuccess: Boolean = false
    /**
     * Set only through SetTargetCheckedItemId and, like submitSuccess, kept outside uiState, so
     * changing it emits nothing to uiState collectors.
     */
    var imageCheckedItemId: Pair<MealPlanItemType, Long>? = null

    /**
     * Single entry point: each event is routed to exactly one handler, except ShowSnackbar and
     * SetTargetCheckedItemId, which are applied inline.
     */
    fun handleEvent(event: CheckedPageEvent) {
        when (event) {
            is CheckedPageEvent.Initial -> onInitial(event.data)
            is CheckedPageEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            is CheckedPageEvent.ChangeItemQuantity -> onChangeItemQuantity(
                event.id,
                event.value
            )

            is CheckedPageEvent.ChangeItemRating -> onChangeItemRating(event.id, event.value)
            is CheckedPageEvent.ChangeItemRemark -> onChangeItemRemark(event.id, event.value)
            is CheckedPageEvent.ChangeItemPrice -> onChangeItemPrice(event.id, event.value)
            is CheckedPageEvent.PlusItemQuantity -> onPlusItemQuantity(event.id)
            is CheckedPageEvent.MinusItemQuantity -> onMinusItemQuantity(event.id)
            // Submit and CompressImage carry no data, so they are matched as objects without is.
            CheckedPageEvent.Submit -> onSubmit()
            is CheckedPageEvent.SetTargetCheckedItemId -> this.imageCheckedItemId = event.id
            CheckedPageEvent.CompressImage -> onCompressImage()
            is CheckedPageEvent.UploadImage -> onUploadImage(event.id, event.file)
            is CheckedPageEvent.ChangeItemCover -> onChangeItemCover(event.id, event.url)
            is CheckedPageEvent.ChangeItemTag -> onChangeItemTag(event.id, event.value)
        }
    }

    private fun onInitial(data: CheckedPageData) {
        // A second Initial is ignored, so items are not appended twice and edits made since the
        // first one are kept.
        if (::selectorData.isInitialized) return
        this.selectorData = data.data
        checkedItems.addAll(data.items)
        _uiState.update { it.copy(items = checkedItems.toList()) }
    }

    private fun onPlusItemQuantity(id: Pair<MealPlanItemType, Long>) {
        // Items are matched by the pair of item type and id; an id with no match leaves every item
        // as it was.
        val new = checkedItems.map { item ->
            if (item.id == id)
                item.copy(quantity = item.quantity + 1)
            else item
        }
        checkedItems.clear()
        checkedItems.addAll(new)
        _uiState.update { it.copy(items = checkedItems.toList()) }
    }

    private fun onMinusItemQuantity(id: Pair<MealPlanItemType, Long>) {
        // Lowering from 1 removes the item instead of reaching 0: quantity 3 becomes 2, but
        // quantity 1 deletes the entry. An unknown id returns with no change.
        checkedItems.find { it.id == id } ?: return
        if (checkedItems.find { it.id == id }!!.quantity <= 1) {
            onDeleteCheckedItem(id)
            return
        }
        val new = checkedItems.map { item ->
            if (item.id == id)
                item.copy(quantity = item.quantity - 1)
            else item
        }
        checkedItems.clear()
        checkedItems.addAll(new)
        _uiState.update { it.copy(items = checkedItems.toList()) }
    }

    private fun onChangeItemQuantity(id: Pair<MealPlanItemType, Long>, value: String) {
        // The parsed pair gives the quantity first and the unit second; a non-positive quantity,
        // such as 0, is rejected and the item keeps its old quantity and unit.
        val quantity = Utils.cover2QuantityUnit(value)
        if (quantity.first <= 0) return
        val new = checkedItems.map { item ->
            if (item.id == id)
                item.copy(
                    quantity = quantity.first,
                    unit = quantity.second
                )
            else item
        }
        checkedItems.clear()
        checkedItems.addAll(new)
        _uiState.update { it.copy(items = checkedItems.toList()) }
    }

    private fun onChangeItemRating(id: Pair<MealPlanItemType, Long>, value: Float) {
        val new = checkedItems.map { item ->
            if (item.id == id)
                item.copy(rating = value)
            else item
        }
        checkedItems.clear()
        checkedItems.addAll(new)

        _uiState.update { it.copy(items = checkedItems.toList()) }
    }

    private fun onChangeItemRemark(id: Pair<MealPlanItemType, Long>, value: String) {
        val new = checkedItems.map { item ->
            if (item.id == id)
                item.copy(remark = value)
            else item
        }
        checkedItems.clear()
        checkedItems.addAll(new)

        _uiState.update { it.copy(items = checkedItems.toList()) }
    }

    private fun onChangeItemPrice(id: Pair<MealPlanItemType, Long>, value: String) {
        // Text that does not parse becomes 0.0, so "12.5" gives 12.5 while "" or "abc" gives 0.0.
        val price = value.toDoubleOrNull() ?: 0.0
        val new = checkedItems.map { item ->
            if (item.id == id)
                item.copy(price = price)
            else item
        }
        checkedItems.clear()
        checkedItems.addAll(new)
        _uiState.update { it.copy(items = checkedItems.toList()) }
    }

    private fun onChangeItemCover(id: Pair<MealPlanItemType, Long>, url: String) {
        val new = checkedItems.map { item ->
            if (item.id == id)
                item.copy(cover = url)
            else item
        }
        checkedItems.clear()
        checkedItems.addAll(new)
        _uiState.update { it.copy(items = checkedItems.toList()) }
    }

    private fun onChangeItemTag(id: Pair<MealPlanItemType, Long>, tag: MealPlanTag) {
        val new = checkedItems.map { item ->
            if (item.id == id)
                item.copy(mealPlanTag = tag)
            else item
        }
        checkedItems.clear()
        checkedItems.addAll(new)
        _uiState.update { it.copy(items = checkedItems.toList()) }
    }

    private fun onDeleteCheckedItem(id: Pair<MealPlanItemType, Long>) {
        // removeIf reports whether anything matched, so uiState is only republished when an item
        // was actually removed.
        val delete = checkedItems.removeIf { item -> item.id == id }
        if (delete)
            _uiState.update { it.copy(items = checkedItems.toList()) }
    }

    private fun onSubmit() {
        // Blocks a second submit, or a submit during an image upload, while actionLoading is still
        // set.
        if (_uiState.value.actionLoading) return
        // Each checked item becomes one insert record: its id pair is split into itemId (second)
        // and itemType (first).
        val items = checkedItems.map { item ->
            MealPlanItemEditData(
                itemId = item.id.second, // kind id
                storeId = item.storeId,
                itemType = item.id.first,
                itemCover = item.cover,
                itemName = item.title,
                rating = item.rating,
                remark = item.remark,
                price = item.price,
                quantity = item.quantity,
                unit = item.unit,
                tag = item.mealPlanTag
            )
        }
        // With no checked items nothing is inserted and the loading flag is never raised.
        if (items.isEmpty()) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // The insert runs on the IO dispatcher, while the state updates below run back on
                // viewModelScope's dispatcher.
                withContext(ioDispatcher) {
                    insertMealPlanItemUseCase(selectorData.date, items)
                }
                // Set before success is published, so anything reacting to success = true already
                // sees submitSuccess as true.
                submitSuccess = true
                _uiState.update { it.copy(actionLoading = false, success = true) }
            } catch (e: Exception) {
                // On failure the exception message, or an empty string, goes to the snackbar, and
                // loading is cleared so the user can submit again.
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(e.message ?: ""),
                        actionLoading = false
                    )
                }
            }
        }
    }

    private fun onCompressImage() {
        // Only raises the loading flag; it stays set until onUploadImage finishes, whether the
        // upload succeeds or fails.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
    }

    private fun onUploadImage(id: Pair<MealPlanItemType, Long>, file: File) {
        // Unlike submit, this handler does not check actionLoading before starting.
        viewModelScope.launch {
            try {
                val url = withContext(ioDispatcher) { uploadImageUseCase(file) }
                // The new cover is applied to the list as it is when the upload returns. If the
                // item was removed in the meantime, the URL matches nothing and is dropped.
                val new = checkedItems.map {
                    if (it.id == id) it.copy(cover = url)
                    else it
                }
                checkedItems.clear()
                checkedItems.addAll(new)
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        items = checkedItems.toList()
                    )
                }
            } catch (e: Exception) {
                // Upload failure shows the message and clears the loading flag raised by
                // CompressImage; the item keeps its previous cover.
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(e.message ?: ""),
                        actionLoading = false
                    )
                }
            }
        }
    }
}
