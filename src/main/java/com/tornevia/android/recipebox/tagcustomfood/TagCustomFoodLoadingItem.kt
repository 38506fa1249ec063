/*
 * Shows a full-width, 200 dp card for a list error, offering the retry callback only when the
 * error asks for one.
 */
package com.tornevia.android.recipebox.tagcustomfood

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.LoadingCard

@Composable
internal fun TagCustomFoodLoadingItem(
    uiState: TagCustomFoodUiState,
    onRetry: () -> Unit
) {
    LoadingCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        errorMessage = (uiState.listLoadingState as LoadingState.Error).message,
        retry = if ((uiState.listLoadingState as LoadingState.Error).needRetry) onRetry else null
    )
}
