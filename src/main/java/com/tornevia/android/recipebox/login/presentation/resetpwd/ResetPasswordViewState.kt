/*
 * Immutable reset-screen state, which the view model replaces through copy on each change.
 */
package com.tornevia.android.recipebox.login.presentation.resetpwd

import com.tornevia.android.recipebox.common.presentation.Event

data class ResetPasswordViewState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null
)
