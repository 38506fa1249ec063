package com.tornevia.android.recipebox.login

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

/**
 * What LoginScreen draws. An error message shows under its field when it is not blank; the submit
 * button is enabled only while both fields hold text.
 */
data class LoginUiState(
    val email: String = "",
    val emailErrorMessage: String = "",
    val password: String = "",
    val passwordErrorMessage: String = "",
    val enable: Boolean = false,
    val actionLoading: Boolean = false,
    val showPrivacyDialog: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
)
