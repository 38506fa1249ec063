/*
 * Drives a store create-or-edit form: UI events come in through handleEvent, which updates one
 * StoreEditorUiState flow and a private StoreEditData copy that is what actually gets sent. Edit
 * mode follows from a positive id, which the first Initial event sets; that event then loads the
 * store detail on the IO dispatcher and fills both the form and the checked tag set. Submit copies
 * the form state into data, inserts or updates, then reloads the saved store to publish it as
 * successItem. If only that reload fails, the next submit retries just the reload.
 */
package com.tornevia.android.recipebox.storeeditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.StoreEditData
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertStoreUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreDetailUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateStoreUseCase
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class StoreEditorViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val insertUseCase: RequestInsertStoreUseCase,
    private val updateUseCase: RequestUpdateStoreUseCase,
    private val requestDetailUseCase: RequestStoreDetailUseCase,
    private val uploadImageUseCase: UploadImageUseCase
) : BaseViewModel() {
    /**
     * Every change goes through update, so edits made from coroutines and from event handlers
     * always build on the latest state.
     */
    private val _uiState = MutableStateFlow(StoreEditorUiState())
    val uiState = _uiState.asStateFlow()

    /** a submit is in progress  */
    private var isLoading = false
    /**
     * Set by the first Initial event, so later Initial events neither reset the id nor fetch
     * details again.
     */
    private var isReady = false
    /**
     * Records the result of the reload after a submit. Error makes the next Submit skip the write
     * and only retry the reload, because the insert or update already succeeded and data.id
     * already holds the saved id.
     */
    private var afterSubmitRequestState: LoadingState = LoadingState.NotYet

    /** data to insert or update  */
    private var data: StoreEditData = StoreEditData()

    /** tags that was checked by user  */
    private val checkedTags = mutableSetOf<String>()

    /**
     * An id of zero or below means a new store; the id returned by an insert switches later
     * submits to the update path.
     */
    private val isEditMode get() = data.id > 0

    fun handleEvent(event: StoreEditorEvent) {
        when (event) {
            is StoreEditorEvent.Initial -> onInitial(event.id)
            StoreEditorEvent.Submit -> onSubmit()
            StoreEditorEvent.RetryDetail -> onRequestDetail(data.id)
            StoreEditorEvent.CompressImage -> onCompressImage()
            is StoreEditorEvent.NewTags -> onNewTags(event.value)
            is StoreEditorEvent.CheckTag -> onCheckTag(event.value)
            is StoreEditorEvent.UploadImage -> onUploadImage(event.file)
            is StoreEditorEvent.NewStore ->{
                // NewStore merges these fields into data but leaves id and tags alone; its tags
                // only extend the list of offered tags and are not checked.
                data = data.copy(
                    cover = event.value.cover,
                    name = event.value.name,
                    address = event.value.address,
                    phone = event.value.phone,
                    rating = event.value.rating,
                    remark = event.value.remark
                )
                _uiState.update {
                    it.copy(
                        headCover = data.cover,
                        name = data.name,
                        address = data.address,
                        phone = data.phone,
                        remark = data.remark,
                        rating = data.rating,
                        tags = (it.tags.toMutableSet().apply {
                            // The insertion-ordered set drops duplicates, for example existing [a,
                            // b] plus event [b, c] gives [a, b, c].
                            addAll(event.value.tags.map { it.name })
                        }).toList()
                    )
                }
            }
            is StoreEditorEvent.NameChange -> _uiState.update { it.copy(name = event.value) }
            is StoreEditorEvent.AddressChange -> _uiState.update { it.copy(address = event.value) }
            is StoreEditorEvent.PhoneChange -> _uiState.update { it.copy(phone = event.value) }
            is StoreEditorEvent.RemarkChange -> _uiState.update { it.copy(remark = event.value) }
            is StoreEditorEvent.RatingChange -> _uiState.update { it.copy(rating = event.value) }
            is StoreEditorEvent.HeadCoverChange -> _uiState.update { it.copy(headCover = event.url) }
            is StoreEditorEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            StoreEditorEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
        }
    }

    /** fetch details when edit an exist store  */
    private fun onInitial(id: Long) {
        if (isReady) return
        // The id is stored even when it is zero or below, so isEditMode reflects it; in that case
        // no title change or fetch happens.
        data = data.copy(id = id)
        isReady = true
        if (id <= 0) return
        _uiState.update { it.copy(barTitle = "编辑商铺") }
        onRequestDetail(id)
    }

    private fun onRequestDetail(id: Long) {
        // Reached from both Initial and RetryDetail; RetryDetail reuses data.id, which onInitial
        // stored.
        _uiState.update { it.copy(detailState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                val store = withContext(ioDispatcher) { requestDetailUseCase(id) }

                // checked & tags initial
                val tags = store.tags.map { it.name }
                // addAll merges into the existing set, so tags checked before a retry stay checked
                // alongside the fetched ones.
                checkedTags.addAll(tags)

                // update data for edit
                data = data.copy(
                    id = store.id,
                    cover = store.cover,
                    rating = store.rating,
                    remark = store.remark,
                    tags = tags,
                    name = store.name,
                    address = store.address,
                    phone = store.phone
                )

                _uiState.update {
                    it.copy(
                        detailState = LoadingState.Success(),
                        headCover = data.cover,
                        name = data.name,
                        address = data.address,
                        phone = data.phone,
                        remark = data.remark,
                        rating = data.rating,
                        checkedTags = tags,
                        tags = tags
                    )
                }
            } catch (e: Exception) {
                // Only detailState changes on failure, so RetryDetail can repeat the call with the
                // form left as it was.
                _uiState.update { it.copy(detailState = LoadingState.fromError(e)) }
            }
        }
    }

    private fun onSubmit() {
        // isLoading blocks a second submit until the launched coroutine clears it in either
        // branch.
        if (isLoading) return
        // if previous request error, try again
        if (afterSubmitRequestState is LoadingState.Error) {
            isLoading = true
            _uiState.update { it.copy(actionLoading = true) }
            viewModelScope.launch { afterSubmitSuccess(data.id) }
            return
        }
        // retrieve data from ui
        val state = _uiState.value
        data = data.copy(
            cover = state.headCover,
            name = state.name,
            address = state.address,
            phone = state.phone,
            remark = state.remark,
            rating = state.rating,
            tags = state.checkedTags
        )

        // check name
        if (data.name.isBlank()) {
            // Validation failure returns before isLoading is set, so the user can correct the name
            // and submit again.
            _uiState.update { it.copy(snackbarState = UiSnackbarState("名称不能为空")) }
            return
        }

        // submit data
        isLoading = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val store = withContext(ioDispatcher) {
                    if (isEditMode) updateUseCase(data) else insertUseCase(data)
                }
                // An insert returns the new id; keeping it lets a reload retry and any later
                // submit use the update path.
                data = data.copy(id = store.id)
                afterSubmitSuccess(data.id)
            } catch (e: Exception) {
                // A failed write leaves afterSubmitRequestState unchanged, so the next submit
                // repeats the whole write.
                isLoading = false
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }

    /**
     * Runs inside the caller's coroutine; both branches clear isLoading and actionLoading, and
     * only an error here arms the reload-only retry in onSubmit.
     */
    private suspend fun afterSubmitSuccess(id: Long) {
        try {
            val store = withContext(ioDispatcher) { requestDetailUseCase(id) }
            afterSubmitRequestState = LoadingState.Success()
            isLoading = false
            _uiState.update { it.copy(actionLoading = false, successItem = store) }
        } catch (e: Exception) {
            afterSubmitRequestState = LoadingState.fromError(e)
            isLoading = false
            _uiState.update {
                it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: ""))
            }
        }
    }

    private fun onNewTags(value: String) {
        // Splitting on single spaces yields empty pieces for repeated spaces, which the filter
        // drops, for example "a  b " gives [a, b].
        val newTags = value.split(" ").filter { it.trim().isNotBlank() }
        if (newTags.isNotEmpty()) {
            // New tags are both checked and added to the offered list.
            checkedTags.addAll(newTags)
            _uiState.update {
                it.copy(
                    checkedTags = checkedTags.toList(),
                    tags = (it.tags.toMutableSet().apply { addAll(newTags) }).toList()
                )
            }
        }
    }

    private fun onCheckTag(value: String) {
        if (value.isBlank()) return
        // Toggles membership, so checking the same tag twice leaves it unchecked.
        if (checkedTags.contains(value)) checkedTags.remove(value) else checkedTags.add(value)
        _uiState.update { it.copy(checkedTags = checkedTags.toList()) }
    }

    private fun onUploadImage(image: File) {
        viewModelScope.launch {
            try {
                // headCoverLoading is set by CompressImage, not here; both branches clear it.
                val url = withContext(ioDispatcher) { uploadImageUseCase(image) }
                data = data.copy(cover = url)
                _uiState.update { it.copy(headCoverLoading = false, headCover = url) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(headCoverLoading = false, snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }

    private fun onCompressImage() {
        // The flag marks an image as pending, and onUploadImage clears it when the upload
        // finishes, so a second compress while one is pending does nothing.
        if (_uiState.value.headCoverLoading) return
        _uiState.update { it.copy(headCoverLoading = true) }
    }
}
