/*
 * Immutable screen state for a code-based password reset; each input has a paired error message,
 * and a derived flag gates the action.
 */
package com.tornevia.android.recipebox.resetpwd

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

data class ResetPwdUiState(
    val email: String = "",
    val emailErrorMessage: String = "",
    val code: String = "",
    val codeErrorMessage: String = "",
    // Send code button
    val canSendCode: Boolean = true,
    val codeButtonText: String = "获取验证码",
    val pwd: String = "",
    val pwdErrorMessage: String = "",
    val confirmPwd: String = "",
    val confirmPwdErrorMessage: String = "",
    // action button
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
) {
    /**
     * Computed on each read; pwd "abc123" matching confirmPwd passes, five characters fails, and
     * the error messages are ignored.
     */
    val enable: Boolean
        get() = email.isNotBlank() &&
            code.isNotBlank() &&
            pwd.length >= 6 &&
            pwd == confirmPwd
}
