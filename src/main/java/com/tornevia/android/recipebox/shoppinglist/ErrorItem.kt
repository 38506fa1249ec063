/*
 * Shows the error state as a fixed-height card in the lazy list. The card takes its message and
 * its retry option from the UI state's error.
 */
package com.tornevia.android.recipebox.shoppinglist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.LoadingCard

/**
 * Call this only while uiState.loadingState is LoadingState.Error, because both reads cast the
 * state to that type.
 */
internal class ErrorItem(private val uiState: ShoppinglistUiState, private val onRetry: () -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        LoadingCard(
            modifier = Modifier.fillMaxWidth().height(200.dp),
            loading = false,
            errorMessage = (uiState.loadingState as LoadingState.Error).message,
            retry = if ((uiState.loadingState as LoadingState.Error).needRetry) {
                // remember keyed on onRetry keeps the same RetryAction across recompositions until
                // a different callback is passed in.
                remember(onRetry) { RetryAction(onRetry) }
            } else {
                // When needRetry is false, the card gets no retry action.
                null
            }
        )
    }
}
