package com.tornevia.android.recipebox.main

import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

/**
 * Holds an immutable snapshot of the main screen's state; by default the splash screen shows,
 * isLogin is true, placeholder drawer text is set, and no dialog or snackbar is open.
 */
data class MainUiState(
    val drawerHeaderTitle: String = "用户0",
    val drawerHeaderSubtitle: String = "普通用户",
    val drawerHeaderAvatar: String = "",
    val showSplashScreen: Boolean = true,
    val isLogin: Boolean = true,
    val dialog: MainAlertDialog? = null,
    val snackbarState: UiSnackbarState? = null
)
