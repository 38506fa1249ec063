/*
 * Lists the events the main screen can raise: loading the user, logging out, upgrade checks, and
 * showing or dismissing dialogs and snackbars.
 */
package com.tornevia.android.recipebox.main

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

sealed interface MainEvent {
    data object GetMe: MainEvent
    data object Logout: MainEvent
    data object DismissDialog: MainEvent
    data object DismissSnackbar: MainEvent
    data class CheckAppUpgrade(val isAuto: Boolean) : MainEvent
    data object ShowLogoutDialog : MainEvent
    data class ShowSnackbar(val state: UiSnackbarState): MainEvent
}
