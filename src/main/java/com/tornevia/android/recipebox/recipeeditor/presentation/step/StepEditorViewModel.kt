/*
 * Holds the step editor's state, which is the step text and an avatar image reference, and exposes
 * it to the view as LiveData. onInitial seeds that state, and onUploadImage sends a file through
 * UploadImage on the IO dispatcher. The upload then writes either the returned image or a failure
 * event back into the same state. The avatarLoading flag keeps a second upload from starting while
 * one is running.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation.step

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.usecases.UploadImage
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class StepEditorViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val uploadImage: UploadImage
): ViewModel() {
    /**
     * Starts with a default state, so the `!!` reads below never see null.
     */
    private val _state = MutableLiveData<StepEditorViewState>().apply {
        value = StepEditorViewState()
    }
    val state: LiveData<StepEditorViewState> get() = _state
    private var isReady = false

    fun onInitial(content: String, avatar: String) {
        // Only the first call is applied, so a recreated dialog keeps an uploaded avatar.
        if (isReady) return
        isReady = true
        _state.value = _state.value!!.copy(
            content = content,
            avatar = avatar
        )
    }

    fun onUploadImage(file: File) {
        val currentState = _state.value!!
        // A second call made while an upload is in flight does nothing, because the flag is set
        // before the coroutine launches.
        if (currentState.avatarLoading) return
        _state.value = _state.value!!.copy(avatarLoading = true)
        viewModelScope.launch {
            try {
                val image = withContext(dispatchersProvider.io()) {
                    uploadImage.invoke(file)
                }
                // Reads the state again instead of using currentState, so changes made while the
                // upload ran are kept.
                _state.value = _state.value!!.copy(
                    avatar = image,
                    avatarLoading = false
                )
            } catch (e: Exception) {
                // Any exception clears the loading flag and is handed to the view wrapped in
                // Event.
                _state.value = _state.value!!.copy(
                    avatarLoading = false,
                    failure = Event(e)
                )
            }
        }
    }
}
