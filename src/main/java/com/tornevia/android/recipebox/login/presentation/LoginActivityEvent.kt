/*
 * Events the login activity sends to its view model; AgreePrivacy is the only case.
 */
package com.tornevia.android.recipebox.login.presentation

sealed class LoginActivityEvent {
    object AgreePrivacy: LoginActivityEvent()
}
