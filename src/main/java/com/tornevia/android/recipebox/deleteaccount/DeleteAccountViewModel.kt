/*
 * Runs the delete-account screen's logic. UI events enter through handleEvent. A submit runs the
 * deletion use case on the IO dispatcher inside viewModelScope, and the result is written back
 * into one state flow. The actionLoading flag blocks overlapping submits. Success sets a flag the
 * UI can react to. A failure puts the exception message into a snackbar, which stays until the UI
 * sends DismissSnackbar.
 */
package com.tornevia.android.recipebox.deleteaccount

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.deleteaccount.usecases.RequestDeleteAccountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    @Dispatcher(rbDispatcher = RbDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,

    private val deleteAccountUseCase: RequestDeleteAccountUseCase
): BaseViewModel() {

    /**
     * The mutable flow stays private, and collectors only get the read-only uiState view below.
     */
    private val _uiState = MutableStateFlow(DeleteAccountUiState())
    val uiState: StateFlow<DeleteAccountUiState> = _uiState.asStateFlow()

    fun handleEvent(event: DeleteAccountEvent) {
        when (event) {
            is DeleteAccountEvent.Submit -> onSubmit()
            DeleteAccountEvent.DismissSnackbar -> _uiState.update {
                it.copy(
                    snackbarState = null
                )
            }
        }
    }

    private fun onSubmit() {
        // A submit that arrives while one is still running is dropped, so a repeated tap does not
        // start a second deletion.
        if (uiState.value.actionLoading)
            return
        // The flag is set before launching, so the guard above already sees it for any event
        // handled after this one.
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteAccountUseCase()
                }
                _uiState.update {
                    it.copy(actionLoading = false, success = true)
                }
            } catch (ex: Exception) {
                _uiState.update {
                    it.copy(actionLoading = false,
                        snackbarState = UiSnackbarState(ex.message ?: "")
                    )
                }
            }
        }
    }
}
