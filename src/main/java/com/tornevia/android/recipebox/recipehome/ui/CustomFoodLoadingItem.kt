package com.tornevia.android.recipebox.recipehome.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.LoadingCard

class CustomFoodLoadingItem(
    private val loadingState: LoadingState,
    private val onRetry: () -> Unit
) {
    /**
     * Precondition: loadingState must be LoadingState.Error. Any other state makes the cast below
     * throw ClassCastException.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        // The retry action is offered only when the error allows a retry
        LoadingCard(
            modifier = Modifier.fillMaxWidth().height(200.dp),
            loading = false,
            errorMessage = (loadingState as LoadingState.Error).message,
            retry = if(loadingState.needRetry) { { onRetry() } } else null
        )
    }
}
