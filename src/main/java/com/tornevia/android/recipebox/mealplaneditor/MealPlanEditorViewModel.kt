/*
 * Backs the meal plan item editor screen: UI events come in through handleEvent and the screen
 * reads the single MealPlanEditorUiState exposed by uiState. An Initial event copies a
 * MealPlanItem into the private edit data and formats it into text fields, and later field events
 * change only the UI state. Submit parses those fields back into the edit data and sends it to the
 * update use case on the IO dispatcher. Image upload runs the same way, with CompressImage
 * expected first to raise the cover loading flag that the upload then clears.
 */
package com.tornevia.android.recipebox.mealplaneditor

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemEditData
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateMealPlanItemUseCase
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers

import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MealPlanEditorViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    private val updateUseCase: RequestUpdateMealPlanItemUseCase,
    private val uploadImageUseCase: UploadImageUseCase
) : BaseViewModel() {

    /**
     * Set from Submit until the update call returns or throws, so repeated Submit events are
     * dropped meanwhile.
     */
    private var isLoading = false
    /**
     * Once true, later Initial events are ignored, so user edits are not overwritten by the
     * original item.
     */
    private var isReady = false

    private val _uiState = MutableStateFlow(MealPlanEditorUiState())
    val uiState: StateFlow<MealPlanEditorUiState> = _uiState.asStateFlow()

    /**
     * Holds the item being edited: filled by onInitial and merged with the form values in onSubmit
     * before upload.
     */
    private var data = MealPlanItemEditData()
    private val commonFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.ROOT)).apply {
        // 340 is DecimalFormat's own upper limit of fraction digits for a double.
        maximumFractionDigits = 340
    }

    /**
     * Simple field events copy their value straight into the UI state; only Initial, Submit, image
     * and tag events go through helper methods.
     */
    fun handleEvent(event: MealPlanEditorEvent) {
        when (event) {
            is MealPlanEditorEvent.Initial -> onInitial(event.item)
            is MealPlanEditorEvent.Submit -> onSubmit()
            is MealPlanEditorEvent.UploadImage -> onUploadImage(event.file)
            is MealPlanEditorEvent.CompressImage -> onCompressImage()
            is MealPlanEditorEvent.HeadCoverChange -> _uiState.update { it.copy(headCover = event.url) }
            is MealPlanEditorEvent.RatingChange -> _uiState.update { it.copy(rating = event.value) }
            is MealPlanEditorEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            is MealPlanEditorEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is MealPlanEditorEvent.CheckTag -> onCheckTag(event.value)
            is MealPlanEditorEvent.PriceChange -> _uiState.update { it.copy(price = event.value) }
            is MealPlanEditorEvent.QuantityChange -> _uiState.update { it.copy(quantity = event.value) }
            is MealPlanEditorEvent.UnitChange -> _uiState.update { it.copy(unit = event.value) }
            is MealPlanEditorEvent.RemarkChange -> _uiState.update { it.copy(remark = event.value) }
        }
    }

    private fun onInitial(item: MealPlanItem) {
        if (isReady) return
        data = data.copy(
            id = item.id,
            itemCover = item.itemCover,
            itemName = item.itemName,
            rating = item.rating,
            remark = item.remark,
            price = item.price,
            quantity = item.quantity,
            unit = item.unit,
            tag = item.tag
        )
        _uiState.update {
            it.copy(
                headCover = data.itemCover,
                name = data.itemName,
                quantity = if (data.quantity > 0.0) commonFormat.format(data.quantity) else "",
                unit = data.unit,
                price = if (data.price > 0.0) commonFormat.format(data.price) else "",
                remark = data.remark,
                rating = data.rating,
                checkedTag = data.tag
            )
        }
        isReady = true
    }

    private fun onSubmit() {
        if (isLoading) return
        val state = _uiState.value
        // Blank or unparsable text falls back to a quantity of 1.0 and a price of 0.0, so "" or
        // "1,5" submits quantity 1.0.
        val quantity = state.quantity.toDoubleOrNull() ?: 1.0
        val price = state.price.toDoubleOrNull() ?: 0.0
        // Only the editable fields are replaced. id and itemName keep the values copied in
        // onInitial.
        data = data.copy(
            itemCover = state.headCover,
            rating = state.rating,
            tag = state.checkedTag,
            quantity = quantity,
            unit = state.unit,
            remark = state.remark,
            price = price,
        )
        // The flag is set before the coroutine starts, so a Submit arriving during the request
        // returns early.
        isLoading = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // The call runs on the IO dispatcher; the state updates after it run back on the
                // viewModelScope context.
                withContext(ioDispatcher) { updateUseCase.invoke(data) }
                isLoading = false
                _uiState.update { it.copy(actionLoading = false, success = true) }
            } catch (ex: Exception) {
                isLoading = false
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(
                            message = ex.message ?: ""
                        )
                    )
                }
            }
        }
    }

    private fun onCheckTag(tag: MealPlanTag) {
        _uiState.update { it.copy(checkedTag = tag) }
    }

    private fun onCompressImage() {
        // Only raises the loading flag; onUploadImage clears it on both its success and failure
        // paths.
        if (_uiState.value.headCoverLoading) return
        _uiState.update { it.copy(headCoverLoading = true) }
    }

    private fun onUploadImage(
        file: File,
    ) {
        // No loading check here, so each UploadImage event starts its own upload and the last to
        // finish sets headCover.
        viewModelScope.launch {
            try {
                val cover = withContext(ioDispatcher) { uploadImageUseCase.invoke(file) }
                _uiState.update { it.copy(headCoverLoading = false, headCover = cover) }
            } catch (ex: Exception) {
                _uiState.update {
                    it.copy(
                        headCoverLoading = false,
                        snackbarState = UiSnackbarState(
                            message = ex.message ?: ""
                        )
                    )
                }
            }

        }
    }
}
