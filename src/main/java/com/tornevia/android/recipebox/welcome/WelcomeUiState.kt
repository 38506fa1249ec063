/*
 * Launch routing states that WelcomeViewModel emits and WelcomeActivity handles.
 */
package com.tornevia.android.recipebox.welcome

enum class WelcomeUiState {
    SHOW_SPLASH_SCREEN,
    GO_TO_LOGIN,
    GO_TO_MAIN
}
