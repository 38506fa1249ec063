/*
 * Keeps the register form's state in one StateFlow and turns each RegisterEvent into a new copy of
 * that state. Typing events change a field and its error message. SendCode and Submit first
 * validate the current snapshot, then run their use case on the IO dispatcher inside
 * viewModelScope and write progress and results back to the same flow. A failure in either use
 * case becomes a snackbar message, which the screen clears with DismissSnackbar.
 */
package com.tornevia.android.recipebox.register

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.Constants
import com.tornevia.android.recipebox.common.domain.model.VerifyCodeType
import com.tornevia.android.recipebox.common.domain.usecases.SendVerifyCodeUseCase
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import com.tornevia.android.recipebox.register.usecases.RegisterUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RegisterViewModel @Inject constructor(
    @Dispatcher(rbDispatcher = RbDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    private val sendCodeUseCase: SendVerifyCodeUseCase,
    private val registerUseCase: RegisterUseCase,
) : BaseViewModel() {

    /**
     * The only mutable state. Every change goes through update, so each one replaces the whole
     * state with a copy.
     */
    private val _uiState = MutableStateFlow(RegisterUiState())
    val uiState: StateFlow<RegisterUiState> = _uiState.asStateFlow()

    private val emailErrorMessage = "请输入有效的邮箱/手机号"
    private val codeErrorMessage = "请输入验证码"
    private val pwdErrorMessage = "密码最少6位"
    private val agreeErrorMessage = "请先阅读并同意隐私政策和用户协议"

    fun handleEvent(event: RegisterEvent) {
        when (event) {
            is RegisterEvent.EmailChange -> _uiState.update {
                // Typing a non-blank value clears any earlier error, while emptying the field
                // keeps whatever message was there. The value's format is never checked.
                it.copy(email = event.value, emailErrorMessage = if (event.value.isNotBlank()) "" else it.emailErrorMessage)
            }
            is RegisterEvent.CodeChange -> _uiState.update {
                it.copy(code = event.value, codeErrorMessage = if (event.value.isNotBlank()) "" else it.codeErrorMessage)
            }
            is RegisterEvent.PwdChange -> _uiState.update {
                // The password, unlike the other fields, is rechecked on every keystroke. For
                // example, "abc" shows the message, "abcdef" clears it, and an empty field shows
                // none until submit.
                it.copy(pwd = event.value, pwdErrorMessage = if (event.value.isNotBlank() && event.value.length < 6) pwdErrorMessage else "")
            }
            is RegisterEvent.CheckAgree -> _uiState.update { it.copy(agree = event.value) }
            RegisterEvent.SendCode -> onSendCode()
            RegisterEvent.Submit -> onSubmit()
            RegisterEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
        }
    }

    /**
     * The keyboard's Done action submits even while the button is disabled, so each rule is checked
     * here again, with a message under each field that breaks one.
     */
    private fun onSubmit() {
        val state = _uiState.value
        // A submit that arrives while a request is running is dropped, so the Done key cannot
        // start a second register.
        if (state.actionLoading) return
        val emailErrorMsg = if (state.email.isBlank()) emailErrorMessage else ""
        val codeErrorMsg = if (state.code.isBlank()) codeErrorMessage else ""
        // Counts raw characters, so six spaces pass here, even though a blank email or code fails.
        val pwdErrorMsg = if (state.pwd.length < 6) pwdErrorMessage else ""
        if (emailErrorMsg.isNotBlank() || codeErrorMsg.isNotBlank() || pwdErrorMsg.isNotBlank()) {
            _uiState.update {
                it.copy(emailErrorMessage = emailErrorMsg, codeErrorMessage = codeErrorMsg, pwdErrorMessage = pwdErrorMsg)
            }
            return
        }
        // Agreement is checked only after the fields pass. A missing agreement is reported by
        // snackbar, not under a field.
        if (!state.agree) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState(agreeErrorMessage)) }
            return
        }
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // A successful register stores the new user's token, as login does.
                withContext(ioDispatcher) { registerUseCase(state.email.trim(), state.pwd, state.code.trim()) }
                // Reached only if registerUseCase returned without throwing. Email and code were
                // sent trimmed and the password as typed.
                _uiState.update { it.copy(actionLoading = false, success = true) }
            } catch (e: Throwable) {
                // Any throwable ends the loading state. A null message becomes an empty snackbar
                // text.
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: "")) }
            }
        }
    }

    private fun onSendCode() {
        // Ignores taps during both the send and the countdown, because canSendCode stays false
        // through both.
        if (!_uiState.value.canSendCode) return
        if (_uiState.value.email.isBlank()) {
            _uiState.update { it.copy(emailErrorMessage = emailErrorMessage) }
            return
        }
        val email = _uiState.value.email.trim()
        // The button is disabled and relabelled before the request starts, so a second tap during
        // the network call is dropped by the check above.
        _uiState.update { it.copy(emailErrorMessage = "", canSendCode = false, codeButtonText = "发送中") }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) { sendCodeUseCase(email, VerifyCodeType.REGISTER) }
                // The button stays disabled for a minute after a successful send.
                var counter = Constants.VERIFY_CODE_INTERVAL
                // For example, with an interval of 3 the label shows 3, then 2, then 1, each for
                // about a second. The button then gets back its first label and is enabled.
                while (counter > 0) {
                    _uiState.update { it.copy(codeButtonText = "${counter}秒后重新发送") }
                    delay(1000)
                    counter -= 1
                }
                _uiState.update { it.copy(canSendCode = true, codeButtonText = "发送验证码") }
            } catch (e: Throwable) {
                // On failure no countdown runs. The button is enabled at once, and the error goes
                // to the snackbar.
                _uiState.update {
                    it.copy(canSendCode = true, codeButtonText = "发送验证码", snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }
}
