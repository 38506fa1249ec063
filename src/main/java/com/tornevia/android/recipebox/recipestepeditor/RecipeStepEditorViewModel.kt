/*
 * Holds the editing state for one recipe step: its cover image URL and its text content. Events
 * from the screen enter through handleEvent. Each change handler writes both the public data copy
 * and the observable uiState, which keeps the two in step. Only the first Initial event loads an
 * item. For images, CompressImage sets a loading flag, and UploadImage uploads the file on the IO
 * dispatcher and then clears that flag.
 */
package com.tornevia.android.recipebox.recipestepeditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RecipeStepEditorViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val uploadImageUseCase: UploadImageUseCase,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(RecipeStepEditorUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Makes onInitial run once, so a repeated Initial event cannot overwrite data that has already
     * been edited.
     */
    private var isReady = false
    /**
     * Public working copy of the step, replaced on each change together with uiState.
     */
    var data: UiRecipeStep = UiRecipeStep.empty()

    fun handleEvent(event: RecipeStepEditorEvent) {
        when (event) {
            is RecipeStepEditorEvent.Initial -> onInitial(event.item)
            RecipeStepEditorEvent.Submit -> onSubmit()
            RecipeStepEditorEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is RecipeStepEditorEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            RecipeStepEditorEvent.CompressImage -> onCompressImage()
            is RecipeStepEditorEvent.UploadImage -> onUploadImage(event.file)
            is RecipeStepEditorEvent.HeadCoverChange -> {
                data = data.copy(cover = event.url)
                _uiState.update { it.copy(headCover = event.url) }
            }
            is RecipeStepEditorEvent.ContentChange -> {
                data = data.copy(content = event.value)
                _uiState.update { it.copy(content = event.value) }
            }
        }
    }

    private fun onInitial(item: UiRecipeStep) {
        if(isReady) return
        isReady = true
        data = item
        // An id above zero picks the edit title. Zero or a negative id picks the new-step title.
        _uiState.update {
            it.copy(
                barTitle = if(data.id > 0) "编辑步骤" else "新建步骤",
                headCover = data.cover,
                content = data.content
            )
        }
    }

    private fun onSubmit() {
        // Whitespace-only content counts as blank. It shows a snackbar and does not set success.
        if(data.content.isBlank()) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("步骤不能为空")) }
            return
        }
        _uiState.update { it.copy(success = true) }
    }

    private fun onCompressImage() {
        // Ignores further requests while the flag is set. Only the upload path clears the flag.
        if(_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
    }

    private fun onUploadImage(file: File) {
        viewModelScope.launch {
            try {
                // Only the upload call runs on the IO dispatcher. The state updates after it run
                // on the viewModelScope dispatcher.
                val remoteFile = withContext(ioDispatcher) {
                    uploadImageUseCase(file)
                }
                data = data.copy(cover = remoteFile)
                _uiState.update { it.copy(actionLoading = false, headCover = remoteFile) }
            } catch (e: Exception) {
                // Clearing the loading flag on failure lets a new CompressImage request through. A
                // null message gives an empty snackbar text.
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: "")) }
            }
        }
    }

}
