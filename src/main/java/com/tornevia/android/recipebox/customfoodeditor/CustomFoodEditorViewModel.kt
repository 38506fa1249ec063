/*
 * Drives a screen that creates or edits a custom food entry, with handleEvent as the single entry
 * point for UI events. Plain form edits go straight into the CustomFoodEditorUiState flow. Store,
 * id and cover choices are also kept in the private data model, and tag choices in the checkedTags
 * set. The first Initial event fixes the id, which decides between edit and create mode and, in
 * edit mode, starts a detail load on the IO dispatcher. Submit copies the form into data, saves it
 * through the update or insert use case, then fetches the saved item again and publishes it as
 * successItem; errors become snackbar messages or a failed detail state.
 */
package com.tornevia.android.recipebox.customfoodeditor

import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CustomFoodEditData
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodDetailUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertCustomFoodUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateCustomFoodUseCase
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers

import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds all editor state in memory and exposes it read-only through uiState; the use cases run on
 * the injected IO dispatcher, and results are applied back in viewModelScope.
 */
@HiltViewModel
class CustomFoodEditorViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val insertItemUseCase: RequestInsertCustomFoodUseCase,
    private val updateUseCase: RequestUpdateCustomFoodUseCase,
    private val requestCustomFoodDetailUseCase: RequestCustomFoodDetailUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
) : BaseViewModel() {
    /**
     * Set by the first Initial event so that repeated Initial events cannot reset an editor that
     * is already filled in.
     */
    private var isReady = false
    /**
     * Guards submission against re-entry; it is set before a save or a follow-up fetch starts and
     * cleared on every success or failure path.
     */
    private var isLoading = false
    private val _uiState = MutableStateFlow(CustomFoodEditorUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Records only the outcome of the fetch that follows a successful save; an Error value tells
     * onSubmit that the item is already stored and that only the fetch needs repeating.
     */
    private var afterSubmitRequestState: LoadingState = LoadingState.NotYet

    /**
     * Domain copy of the item; text fields are edited in uiState and only copied in here on
     * submit, while id, store and cover are updated directly.
     */
    private var data = CustomFoodEditData()

    /**
     * An id of 0 or below means the item has not been stored yet, so submit inserts; a positive id
     * makes submit call the update use case.
     */
    private val isEditMode: Boolean
        get() = data.id > 0

    val storeId: Long
        get() = data.storeId

    private val priceFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.ROOT))

    /**
     * Source of truth for which tags are selected; uiState only receives list snapshots of it
     * after each change.
     */
    private val checkedTags = mutableSetOf<String>()

    /**
     * Routes each event either to a helper or to a direct uiState update; the branches that touch
     * data keep it in step with the matching uiState field.
     */
    fun handleEvent(event: CustomFoodEditorEvent) {
        when (event) {
            is CustomFoodEditorEvent.Initial -> {
                onInitial(event.data)
            }
            CustomFoodEditorEvent.Submit -> {
                onSubmit()
            }
            CustomFoodEditorEvent.RetryDetail -> {
                onRequestDetail(data.id)
            }
            is CustomFoodEditorEvent.ShowSnackbar -> {
                _uiState.update {
                    it.copy(snackbarState = event.state)
                }
            }
            CustomFoodEditorEvent.DismissSnackbar -> {
                _uiState.update {
                    it.copy(snackbarState = null)
                }
            }
            is CustomFoodEditorEvent.NameChange -> {
                _uiState.update {
                    it.copy(name = event.value)
                }
            }
            is CustomFoodEditorEvent.PriceChange -> {
                _uiState.update {
                    it.copy(price = event.value)
                }
            }
            is CustomFoodEditorEvent.RemarkChange -> {
                _uiState.update {
                    it.copy(remark = event.value)
                }
            }
            is CustomFoodEditorEvent.NewStore -> {
                // The store is kept in data as well as in the UI, because the UI field holds only
                // the name while submit needs the id.
                data = data.copy(
                    storeId = event.value.id,
                    storeName = event.value.name,
                )
                _uiState.update {
                    it.copy(store = data.storeName)
                }
            }
            is CustomFoodEditorEvent.HeadCoverChange -> {
                _uiState.update {
                    it.copy(headCover = event.url)
                }
            }
            CustomFoodEditorEvent.CompressImage -> {
                onCompressImage()
            }
            is CustomFoodEditorEvent.UploadImage -> {
                onUploadImage(event.file)
            }
            is CustomFoodEditorEvent.CheckTag -> {
                onCheckTag(event.value)
            }
            is CustomFoodEditorEvent.NewTags -> {
                onNewTags(event.value)
            }
            is CustomFoodEditorEvent.SelectedMode -> {
                // Fills the form from a chosen item but leaves the id alone, so the current create
                // or edit mode stays as it is.
                data = data.copy(
                    cover = event.value.cover,
                    name = event.value.name,
                    price = event.value.price,
                    storeId = event.value.store.id,
                    storeName = event.value.store.name
                )
                // Remark is reset to data.remark, which only changes on detail load or submit.
                // Tags are merged without duplicates in first-seen order, so tags [a, b] plus
                // selected [b, c] gives [a, b, c]; checkedTags is not changed.
                _uiState.update {
                    it.copy(
                        headCover = data.cover,
                        name = data.name,
                        price = if (data.price > 0) priceFormat.format(data.price) else "",
                        remark = data.remark,
                        store = data.storeName,
                        tags = (it.tags + event.value.tags.map { tag -> tag.name }).toSet().toList()
                    )
                }
            }
            CustomFoodEditorEvent.ClearStore -> {
                // A storeId of 0 with an empty name is how a missing store is represented.
                data = data.copy(storeId = 0L, storeName = "")
                _uiState.update {
                    it.copy(store = data.storeName)
                }
            }
            CustomFoodEditorEvent.ToggleSyncMealPlan -> {
                _uiState.update {
                    it.copy(syncMealPlan = !it.syncMealPlan)
                }
            }
            is CustomFoodEditorEvent.ChangeMealPlanTag -> {
                _uiState.update {
                    it.copy(mealPlanTag = event.value)
                }
            }
            is CustomFoodEditorEvent.ChangeMealPlanDate -> {
                _uiState.update {
                    it.copy(mealPlanDate = event.value)
                }
            }
        }
    }

    /**
     * The title and the default for syncMealPlan both follow the id: a new item starts with
     * meal-plan sync on, and an existing one starts with it off.
     */
    private fun onInitial(param: CustomFoodEditorData) {
        if (isReady) return
        data = data.copy(
            id = param.id,
            storeId = param.storeId,
            storeName = param.storeName,
        )
        isReady = true
        _uiState.update {
            it.copy(
                barTitle = if (data.id > 0) "编辑食物" else "新建食物",
                store = data.storeName,
                syncMealPlan = data.id <= 0L
            )
        }
        // Only an existing item has details to load; a new item keeps the empty defaults.
        if (data.id > 0) {
            onRequestDetail(data.id)
        }
    }

    /**
     * Marks the detail as Loading first, then loads it on IO and on success replaces data and the
     * form fields with the stored values.
     */
    private fun onRequestDetail(id: Long) {
        _uiState.update {
            it.copy(
                detailState = LoadingState.Loading,
            )
        }
        viewModelScope.launch {
            try {
                val detail = withContext(ioDispatcher) {
                    requestCustomFoodDetailUseCase.invoke(id)
                }
                val tags = detail.tags.map { it.name }
                // The loaded tags are added to checkedTags, so every tag of the stored item starts
                // out selected, matching checkedTags = tags in the UI.
                checkedTags.addAll(tags)
                data = data.copy(
                    id = detail.id,
                    storeId = detail.store.id,
                    storeName = detail.store.name,
                    cover = detail.cover,
                    name = detail.name,
                    price = detail.price,
                    remark = detail.remark,
                    tags = tags
                )
                _uiState.update {
                    it.copy(
                        detailState = LoadingState.Success(),
                        headCover = data.cover,
                        name = data.name,
                        price = if (data.price > 0) priceFormat.format(data.price) else "",
                        remark = data.remark,
                        store = data.storeName,
                        tags = tags,
                        checkedTags = tags
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        detailState = LoadingState.fromError(e),
                    )
                }
            }
        }
    }

    /**
     * Rejects the call while a save or fetch is running. A blank name stops submission before any
     * loading flag is set.
     */
    private fun onSubmit() {
        if (isLoading) return
        // The save has already succeeded and data.id holds the stored id, so the follow-up fetch
        // is retried without saving the item a second time.
        if (afterSubmitRequestState is LoadingState.Error) {
            isLoading = true
            _uiState.update {
                it.copy(actionLoading = true)
            }
            viewModelScope.launch {
                afterSubmitSuccess(data.id)
            }
            return
        }
        val state = _uiState.value
        data = data.copy(
            cover = state.headCover,
            name = state.name,
            price = state.price.toDoubleOrNull() ?: 0.0,
            remark = state.remark,
            tags = state.checkedTags,
            mealPlanDateAt = if (state.syncMealPlan) state.mealPlanDate else null,
            mealPlanTag = state.mealPlanTag
        )
        if (data.name.isBlank()) {
            _uiState.update {
                it.copy(
                    snackbarState = UiSnackbarState("名称不能为空")
                )
            }
            return
        }
        isLoading = true
        _uiState.update {
            it.copy(actionLoading = true)
        }
        viewModelScope.launch {
            try {
                val food = withContext(ioDispatcher) {
                    if (isEditMode) {
                        updateUseCase.invoke(data)
                    } else {
                        insertItemUseCase.invoke(data)
                    }
                }
                // Storing the returned id switches the view model into edit mode, so a later
                // submit updates this item instead of inserting another.
                data = data.copy(id = food.id)
                afterSubmitSuccess(data.id)
            } catch (e: Exception) {
                // The flag is cleared so the user can submit again after a failed save; a null
                // exception message gives an empty snackbar text.
                isLoading = false
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    /**
     * Suspends while the saved item is fetched again on IO. Success publishes it as successItem,
     * and failure keeps the error in afterSubmitRequestState so that the next submit goes down the
     * retry path.
     */
    private suspend fun afterSubmitSuccess(id: Long) {
        try {
            val result = withContext(ioDispatcher) {
                requestCustomFoodDetailUseCase.invoke(id)
            }
            afterSubmitRequestState = LoadingState.Success()
            isLoading = false
            _uiState.update {
                it.copy(
                    actionLoading = false,
                    successItem = result
                )
            }
        } catch (e: Exception) {
            afterSubmitRequestState = LoadingState.fromError(e)
            isLoading = false
            _uiState.update {
                it.copy(
                    actionLoading = false,
                    snackbarState = UiSnackbarState(e.message ?: "")
                )
            }
        }
    }

    /**
     * Splits on single spaces and drops blank pieces, so "a  b" gives [a, b]. The new tags are
     * appended to the list without duplicates and are all marked as checked.
     */
    private fun onNewTags(value: String) {
        val tags = value.split(" ").filter {it.trim().isNotBlank()}
        if (tags.isNotEmpty()) {
            checkedTags.addAll(tags)
            _uiState.update {
                it.copy(
                    tags = (it.tags + tags).toSet().toList(),
                    checkedTags = checkedTags.toList(),
                )
            }
        }
    }

    /**
     * Toggles one tag in checkedTags; a blank value is ignored.
     */
    private fun onCheckTag(value: String) {
        if (value.isBlank()) return
        if (checkedTags.contains(value)) {
            checkedTags.remove(value)
        } else {
            checkedTags.add(value)
        }
        _uiState.update {
            it.copy(checkedTags = checkedTags.toList())
        }
    }

    /**
     * Only raises the cover loading flag, and ignores the call if it is already raised;
     * onUploadImage clears the flag when its upload ends, whether it succeeds or fails.
     */
    private fun onCompressImage() {
        if (_uiState.value.headCoverLoading) return
        _uiState.update {
            it.copy(
                headCoverLoading = true
            )
        }
    }

    /**
     * Uploads the file on IO and uses the returned URL as the cover, in data as well as in the
     * form.
     */
    private fun onUploadImage(file: File) {
        viewModelScope.launch {
            try {
                val url = withContext(ioDispatcher) {
                    uploadImageUseCase.invoke(file)
                }
                data = data.copy(cover = url)
                _uiState.update {
                    it.copy(
                        headCoverLoading = false,
                        headCover = url
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        headCoverLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }
}
