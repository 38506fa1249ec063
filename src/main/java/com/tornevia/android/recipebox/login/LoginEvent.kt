/*
 * Lists the actions a login form can send: field edits, privacy consent, submission and snackbar
 * dismissal.
 */
package com.tornevia.android.recipebox.login

sealed interface LoginEvent {
    data class EmailChange(val value: String): LoginEvent
    data class PasswordChange(val value: String): LoginEvent
    data object AgreePrivacy: LoginEvent
    data object Submit: LoginEvent
    data object DismissSnackbar: LoginEvent
}
