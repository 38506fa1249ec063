/*
 * Verify-account screen events; SendCode carries only the passport string.
 */
package com.tornevia.android.recipebox.login.presentation.verifyaccount

sealed class VerifyAccountEvent {
    data class SendCode(val passport: String) : VerifyAccountEvent()
}
