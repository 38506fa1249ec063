/*
 * Runs the edit-profile form. Each screen event goes through handleEvent, which folds it into one
 * MutableStateFlow that the view reads as uiState. Initial loads the stored name and avatar,
 * UploadImage stores the returned URL as the avatar, and Submit validates and saves. Network work
 * runs in viewModelScope with the use case moved onto the IO dispatcher. actionLoading is raised
 * before that work and lowered on both success and failure; a failure shows the exception message.
 */
package com.tornevia.android.recipebox.editprofile

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.editprofile.usecases.EditUserProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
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
class EditUserProfileViewModel @Inject constructor(
    @Dispatcher(rbDispatcher = RbDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    private val getUserDateUseCase: GetUserDataUseCase,
    private val editUserProfileUseCase: EditUserProfileUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(EditUserProfileUiState())
    val uiState: StateFlow<EditUserProfileUiState> = _uiState.asStateFlow()

    /** The rule the name's support text states: 2 to 10 Chinese or Latin letters, digits or underscores. */
    private val nameRule = Regex("^[\\u4e00-\\u9fa5A-Za-z0-9_]{2,10}$")
    /**
     * Set before the load starts, so a second Initial arriving while the first load is still
     * running also returns early.
     */
    private var isReady = false

    fun handleEvent(event: EditUserProfileEvent) {
        when (event) {
            EditUserProfileEvent.Initial -> onInitial()
            // CompressImage only raises actionLoading; an UploadImage result or a ShowSnackbar
            // event lowers it again.
            EditUserProfileEvent.CompressImage -> _uiState.update { it.copy(actionLoading = true) }
            EditUserProfileEvent.Submit -> onSubmit()
            EditUserProfileEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is EditUserProfileEvent.NameChange -> _uiState.update { it.copy(name = event.value, nameIsError = false) }
            is EditUserProfileEvent.CoverChange -> _uiState.update { it.copy(avatar = event.value) }
            is EditUserProfileEvent.ShowSnackbar -> _uiState.update { it.copy(actionLoading = false, snackbarState = event.state) }
            is EditUserProfileEvent.UploadImage -> onUploadImage(event.file)
        }
    }

    /** Fills the form with the stored name and avatar, once, so a recreated view keeps the edits. */
    private fun onInitial() {
        if (isReady) return
        isReady = true
        viewModelScope.launch {
            // first() takes one emission and stops collecting, so later changes to the stored user
            // do not refill the form.
            val user = getUserDateUseCase().first()
            _uiState.update { it.copy(name = user.name, avatar = user.avatar) }
        }
    }

    private fun onUploadImage(file: File) {
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val url = withContext(ioDispatcher) { uploadImageUseCase(file) }
                _uiState.update { it.copy(actionLoading = false, avatar = url) }
            } catch (e: Exception) {
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: "")) }
            }
        }
    }

    private fun onSubmit() {
        val state = _uiState.value
        // Ignoring Submit while loading stops a second tap from starting a second save.
        if (state.actionLoading) return
        // Example: "ab" passes at two characters, while "a", an 11-character name, or "a-b"
        // (hyphen) fail. nameIsError stays set until the next NameChange clears it.
        if (!nameRule.matches(state.name)) {
            _uiState.update { it.copy(nameIsError = true) }
            return
        }
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // Saves the snapshot taken above, so edits made after Submit are not part of this
                // save.
                withContext(ioDispatcher) { editUserProfileUseCase(state.name, state.avatar) }
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState("已保存")) }
            } catch (e: Exception) {
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: "")) }
            }
        }
    }
}
