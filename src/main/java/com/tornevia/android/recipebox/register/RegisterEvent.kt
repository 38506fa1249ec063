package com.tornevia.android.recipebox.register

/**
 * Field changes carry the new value; the send-code, submit and snackbar events carry nothing.
 */
sealed interface RegisterEvent {
    data class EmailChange(val value: String) : RegisterEvent
    data class CodeChange(val value: String) : RegisterEvent
    data class PwdChange(val value: String) : RegisterEvent
    data class CheckAgree(val value: Boolean) : RegisterEvent
    data object SendCode : RegisterEvent
    data object Submit : RegisterEvent
    data object DismissSnackbar : RegisterEvent
}
