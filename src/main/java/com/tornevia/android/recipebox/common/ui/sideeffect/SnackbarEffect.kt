/*
 * Shows a snackbar whenever snackbarState becomes non-null, then reports dismissal and runs its
 * action if the user pressed it.
 */
package com.tornevia.android.recipebox.common.ui.sideeffect

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState

@Composable
fun SnackbarEffect(
    snackbarHostState: SnackbarHostState,
    snackbarState: UiSnackbarState?,
    onDismissSnackbar: () -> Unit,
) {
    // A new key cancels the running snackbar coroutine and starts over; null shows nothing.
    LaunchedEffect(snackbarState) {
        val state = snackbarState ?: return@LaunchedEffect
        val result = snackbarHostState.showSnackbar(
            message = state.message,
            actionLabel = state.actionLabel,
            duration = state.snackbarDuration
        )
        // showSnackbar returns only once the snackbar closes, so dismissal is reported for either
        // result.
        onDismissSnackbar()
        if (result == SnackbarResult.ActionPerformed) {
            state.action?.invoke()
        }
    }
}
