/*
 * Shows the store's food-loading error in a fixed-height LoadingCard and offers a retry only when
 * the error asks for one.
 */
package com.tornevia.android.recipebox.store

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.LoadingCard

internal class StoreErrorItem(
    private val uiState: StoreUiState,
    private val onRetry: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Both casts assume foodLoadingState is LoadingState.Error and throw otherwise. When
        // needRetry is false, takeIf passes null instead of onRetry.
        LoadingCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            errorMessage = (uiState.foodLoadingState as LoadingState.Error).message,
            retry = onRetry.takeIf { (uiState.foodLoadingState as LoadingState.Error).needRetry }
        )
    }
}
