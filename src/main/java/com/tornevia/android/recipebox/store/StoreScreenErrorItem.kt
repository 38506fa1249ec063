/*
 * Shows the store detail's loading error in a LoadingCard offset by topPadding, passing onRetry
 * only when the error's needRetry is true and null otherwise.
 */
package com.tornevia.android.recipebox.store

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.LoadingCard

internal class StoreScreenErrorItem(
    private val topPadding: Dp,
    private val uiState: StoreUiState,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Precondition: detailLoadingState must be LoadingState.Error here, or this cast throws
        // ClassCastException.
        val loading = uiState.detailLoadingState as LoadingState.Error
        LoadingCard(
            Modifier.padding(top = topPadding),
            errorMessage = loading.message,
            retry = if(loading.needRetry) onRetry else null
        )
    }
}
