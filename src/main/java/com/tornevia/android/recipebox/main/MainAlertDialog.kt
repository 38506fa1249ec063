/*
 * Names the alert dialogs the main screen can show; MainUiState.dialog holds one of them, or null
 * for none.
 */
package com.tornevia.android.recipebox.main

enum class MainAlertDialog {
    LOGOUT,
    NEW_VERSION
}
