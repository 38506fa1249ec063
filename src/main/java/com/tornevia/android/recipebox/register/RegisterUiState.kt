package com.tornevia.android.recipebox.register

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

/**
 * What RegisterScreen draws. An error message shows under its field when it is not blank;
 * success is set once the server has registered (and signed in) the new user.
 */
data class RegisterUiState(
    val email: String = "",
    val emailErrorMessage: String = "",
    val code: String = "",
    val codeErrorMessage: String = "",
    // Send code button
    val canSendCode: Boolean = true,
    val codeButtonText: String = "发送验证码",
    val pwd: String = "",
    val pwdErrorMessage: String = "",
    val agree: Boolean = false,
    // action button
    val actionLoading: Boolean = false,
    val success: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
) {
    val enable: Boolean
        get() = email.isNotBlank() && code.isNotBlank() && pwd.length >= 6 && agree
}
