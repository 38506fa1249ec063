package com.tornevia.android.recipebox.login.presentation.resetpwd

/**
 * Events of the older reset-password screen. Sealed, so the when in handleEvent stays exhaustive.
 */
sealed class ResetPasswordEvent {
    /**
     * The account, its new password and the verification code sent to it, as entered.
     */
    data class ResetPassword(val passport: String, val password: String, val code: String) :
        ResetPasswordEvent()
}
