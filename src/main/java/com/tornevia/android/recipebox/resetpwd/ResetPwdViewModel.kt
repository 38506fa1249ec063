/*
 * Drives a password-reset screen: UI events come into handleEvent, and each handler updates a
 * single immutable ResetPwdUiState held in a StateFlow that the UI observes. Input handlers clear
 * or set field errors as the user types. Submit revalidates every field before calling the reset
 * use case on the IO dispatcher. Sending a code calls its use case, then runs a per-second
 * countdown on the button, and keeps sending disabled until the countdown ends or the call fails.
 */
package com.tornevia.android.recipebox.resetpwd

import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.Constants
import com.tornevia.android.recipebox.common.domain.model.VerifyCodeType
import com.tornevia.android.recipebox.common.domain.usecases.SendVerifyCodeUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.resetpwd.usecases.ResetPasswordUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ResetPwdViewModel @Inject constructor(
    private val sendCodeUseCase: SendVerifyCodeUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    @Dispatcher(rbDispatcher = RbDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher) : BaseViewModel() {

    /**
     * Only this ViewModel writes the state; every change goes through update with copy, so each
     * step replaces the whole state object.
     */
    private val _uiState = MutableStateFlow(ResetPwdUiState())
    val uiState: StateFlow<ResetPwdUiState> = _uiState.asStateFlow()

    private val emailErrorMessage = "请输入有效的邮箱/手机号"
    private val codeErrorMessage = "请输入验证码"
    private val pwdErrorMessage = "密码最少6位"
    private val confirmPwdErrorMessage = "密码不一致"

    /**
     * Single entry point from the UI; DismissSnackbar just nulls the snackbar so the same message
     * is not shown again.
     */
    fun handleEvent(event: ResetPwdEvent) {
        when (event) {
            is ResetPwdEvent.SendCode -> onSendCode()
            is ResetPwdEvent.EmailChange -> onEmailChange(event.value)
            is ResetPwdEvent.CodeChange -> onCodeChange(event.value)
            is ResetPwdEvent.PwdChange -> onPwdChange(event.value)
            is ResetPwdEvent.ConfirmPwdChange -> onConfirmPwdChange(event.value)
            is ResetPwdEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is ResetPwdEvent.Submit -> onSubmit()
        }
    }

    private fun onEmailChange(value: String) {
        _uiState.update {
            // Typing only clears an existing email error, and only once the new value is
            // non-blank; an empty value keeps the old error, and no error is ever raised here.
            val emailErrorMsg = if (it.emailErrorMessage.isNotBlank() && value.isNotBlank()) {
                ""
            } else it.emailErrorMessage
            it.copy(email = value, emailErrorMessage = emailErrorMsg)
        }
    }

    private fun onCodeChange(value: String) {
        _uiState.update {
            val codeErrorMessage = if (it.codeErrorMessage.isNotBlank() && value.isNotBlank()) {
                ""
            } else it.codeErrorMessage
            it.copy(code = value, codeErrorMessage = codeErrorMessage)
        }
    }

    private fun onPwdChange(value: String) {
        _uiState.update {
            // Live check: "abc" sets the error, while "" or "abcdef" clears it, so an empty field
            // shows no error until submit.
            val pwdErrorMessage = if (value.isNotBlank() && (value.length < 6)) {
                pwdErrorMessage
            } else ""
            it.copy(pwd = value, pwdErrorMessage = pwdErrorMessage)
        }
    }

    private fun onConfirmPwdChange(value: String) {
        _uiState.update {
            // Compares against the password already in state; editing the password later does not
            // recheck this field.
            val confirmPwdErrorMessage = if (it.pwd.isNotBlank() && it.pwd != value) {
                confirmPwdErrorMessage
            } else ""
            it.copy(confirmPwd = value, confirmPwdErrorMessage = confirmPwdErrorMessage)
        }
    }

    private fun onSubmit() {
        // Blocks a second submit while a reset request is in flight.
        if (_uiState.value.actionLoading) return
        val pwd = _uiState.value.pwd
        val confirmPwd = _uiState.value.confirmPwd
        val emailErrorMsg = if (_uiState.value.email.isBlank()) {
            emailErrorMessage
        } else ""
        val codeErrorMsg = if (_uiState.value.code.isBlank()) {
            codeErrorMessage
        } else ""
        // Unlike the live check, a blank password fails here, since length 0 is less than 6.
        val pwdErrorMsg = if (pwd.length < 6) {
            pwdErrorMessage
        } else ""
        val confirmPwdErrorMsg = if (pwd.isNotBlank() && confirmPwd != pwd) {
            confirmPwdErrorMessage
        } else ""

        // All four messages empty means valid input, so every error is cleared and loading is set
        // before the request starts.
        if (emailErrorMsg.isBlank() && codeErrorMsg.isBlank() && pwdErrorMsg.isBlank() && confirmPwdErrorMsg.isBlank()) {
            // reset pwd
            _uiState.update {
                it.copy(
                    emailErrorMessage = "",
                    codeErrorMessage = "",
                    pwdErrorMessage = "",
                    confirmPwdErrorMessage = "",
                    actionLoading = true
                )
            }
            viewModelScope.launch {
                try {
                    withContext(ioDispatcher) {
                        // Email, password and code are read from the state when the coroutine
                        // runs.
                        resetPasswordUseCase(_uiState.value.email, _uiState.value.pwd, _uiState.value.code)
                    }
                    // On success only the loading flag changes; nothing else in the state is
                    // reset.
                    _uiState.update { it.copy(actionLoading = false) }
                } catch (e: Throwable) {
                    _uiState.update {
                        // A failure stops loading and shows the exception message, or an empty
                        // message when it is null.
                        it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: ""))
                    }
                }
            }
        } else {
            // Writes all four results at once, so fields that are now valid lose their old errors.
            _uiState.update {
                it.copy(
                    emailErrorMessage = emailErrorMsg,
                    codeErrorMessage = codeErrorMsg,
                    pwdErrorMessage = pwdErrorMsg,
                    confirmPwdErrorMessage = confirmPwdErrorMsg,
                )
            }
        }
    }

    private fun onSendCode() {
        // Disabled while a send or countdown is running, which prevents repeated requests.
        if (!_uiState.value.canSendCode) return
        if (_uiState.value.email.isBlank()) {
            _uiState.update { it.copy(emailErrorMessage = emailErrorMessage) }
            return
        }
        val email = _uiState.value.email
        _uiState.update {
            // Disables the button before the network call so taps during the request are ignored.
            it.copy(emailErrorMessage = "", canSendCode = false, codeButtonText = "发送中")
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    sendCodeUseCase(email, VerifyCodeType.RESET_PASSWORD)
                }
                // With an interval of 3, the button shows 3, 2 and then 1, each for one second,
                // before it is enabled again.
                var counter = Constants.VERIFY_CODE_INTERVAL
                while (counter > 0) {
                    _uiState.update { it.copy(codeButtonText = "${counter}秒后重新发送") }
                    delay(1000)
                    counter -= 1
                }
                _uiState.update { it.copy(canSendCode = true, codeButtonText = "发送验证码") }
            } catch (e: Throwable) {
                _uiState.update {
                    it.copy(
                        canSendCode = true,
                        codeButtonText = "发送验证码",
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }
}
