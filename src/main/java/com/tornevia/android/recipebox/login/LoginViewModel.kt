/*
 * Keeps the login form's state and turns each LoginEvent into an update of it. Field edits replace
 * one field, clear its error and recompute enable; Submit rejects blank fields, then runs the
 * login use case on the IO dispatcher with actionLoading set. uiState combines this state with
 * stored user data, so showPrivacyDialog always mirrors the stored agreement, and AgreePrivacy
 * only writes to the repository.
 */
package com.tornevia.android.recipebox.login

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.login.usecases.LoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LoginViewModel @Inject constructor(
    @Dispatcher(rbDispatcher = RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    getUserDataUseCase: GetUserDataUseCase,
    private val repository: CommonRepository,
    private val loginUseCase: LoginUseCase,
) : BaseViewModel() {

    /**
     * Its showPrivacyDialog never reaches uiState, since the combine replaces it on each emission.
     */
    private val _uiState = MutableStateFlow(LoginUiState())

    /**
     * The privacy dialog shows until the stored user data says the user agreed.
     */
    val uiState: StateFlow<LoginUiState> = combine(
        getUserDataUseCase(),
        _uiState
    ) { data, state ->
        state.copy(showPrivacyDialog = !data.agreePrivacy)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = LoginUiState()
    )

    fun handleEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.EmailChange -> _uiState.update {
                // The new email pairs with the stored password: with password 'x', typing 'a'
                // enables submit, while '  ' stays disabled as blank.
                it.copy(
                    email = event.value,
                    emailErrorMessage = "",
                    enable = event.value.isNotBlank() && it.password.isNotBlank()
                )
            }

            is LoginEvent.PasswordChange -> _uiState.update {
                it.copy(
                    password = event.value,
                    passwordErrorMessage = "",
                    enable = it.email.isNotBlank() && event.value.isNotBlank()
                )
            }

            // Runs in viewModelScope, so clearing the view model cancels a pending write; the
            // repository call runs on the IO dispatcher.
            LoginEvent.AgreePrivacy -> viewModelScope.launch {
                withContext(ioDispatcher) { repository.agreePrivacy() }
            }

            LoginEvent.Submit -> onSubmit()
            LoginEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
        }
    }

    /**
     * The keyboard's Done action submits even while the button is disabled, so empty fields are
     * refused here with a message under each.
     */
    private fun onSubmit() {
        val state = _uiState.value
        // Refuses a second submit, such as a double tap, while a request is in flight.
        if (state.actionLoading) return
        if (state.email.isBlank() || state.password.isBlank()) {
            // Marks each blank field separately: email 'a' with an empty password shows only the
            // password message and clears the email one.
            _uiState.update {
                it.copy(
                    emailErrorMessage = if (it.email.isBlank()) "请输入账号" else "",
                    passwordErrorMessage = if (it.password.isBlank()) "请输入密码" else "",
                )
            }
            return
        }
        // Set synchronously before launching, so the guard above refuses a submit arriving before
        // the coroutine starts.
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // A successful login stores the token and user data; LoginActivity then sees the
                // logged-in state and opens MainActivity.
                withContext(ioDispatcher) {
                    // Only the email is trimmed; the password goes as typed, from the snapshot
                    // taken above.
                    loginUseCase(state.email.trim(), state.password)
                }
                _uiState.update { it.copy(actionLoading = false) }
            } catch (e: Exception) {
                // Also catches CancellationException, so loading ends if the scope is cancelled
                // mid-request; a null message gives empty snackbar text.
                _uiState.update {
                    it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message.orEmpty()))
                }
            }
        }
    }
}
