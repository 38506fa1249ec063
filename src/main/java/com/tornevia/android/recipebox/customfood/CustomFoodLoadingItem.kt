package com.tornevia.android.recipebox.customfood

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.LoadingCard

internal class CustomFoodLoadingItem(
    private val topPadding: Dp,
    private val uiState: CustomFoodUiState,
    private val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The cast requires detailLoadingState to be LoadingState.Error; any other state throws,
        // so only show this item after a failed load.
        LoadingCard(
            modifier = Modifier.padding(top = topPadding),
            errorMessage = (uiState.detailLoadingState as LoadingState.Error).message,
            retry = if (uiState.detailLoadingState.needRetry) onRetry else null
        )
    }
}
