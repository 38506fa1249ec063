package com.tornevia.android.recipebox.resetpwd

/**
 * Field changes carry the new text; the send-code, submit and snackbar events carry nothing.
 */
sealed interface ResetPwdEvent {
    data class EmailChange(val value: String) : ResetPwdEvent
    data class CodeChange(val value: String) : ResetPwdEvent
    data class PwdChange(val value: String) : ResetPwdEvent
    data class ConfirmPwdChange(val value: String) : ResetPwdEvent
    data object SendCode : ResetPwdEvent
    data object Submit : ResetPwdEvent
    data object DismissSnackbar : ResetPwdEvent
}
