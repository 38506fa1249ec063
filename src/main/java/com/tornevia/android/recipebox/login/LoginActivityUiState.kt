/*
 * Login screen state; it stays logged out until user data says otherwise.
 */
package com.tornevia.android.recipebox.login

data class LoginActivityUiState(
    val isLogin: Boolean = false
)
