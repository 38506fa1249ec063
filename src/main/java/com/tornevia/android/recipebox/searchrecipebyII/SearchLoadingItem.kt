/*
 * Draws the full-width error card at the bottom of the recipe grid from the state's
 * listBottomLoading. It shows the error's message and passes onRetry only when the error has
 * needRetry set. errorCardContent is the entry point; call it only while listBottomLoading is a
 * LoadingState.Error.
 */
package com.tornevia.android.recipebox.searchrecipebyII

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.LoadingCard

@Composable
private fun LazyGridItemScope.SearchLoadingItem(
    uiState: SearchRecipeByIIUiState,
    onRetry: () -> Unit
) {
    with(uiState) {
        // This cast throws if listBottomLoading is in any other state; inside the block, message
        // and needRetry come from the error.
        with(listBottomLoading as LoadingState.Error) {
            LoadingCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                loading = false,
                errorMessage = message,
                retry = if (needRetry) {
                    onRetry
                } else null
            )
        }
    }
}

/** The error card at the bottom of the grid, with its retry. */
@Composable
internal fun LazyGridItemScope.errorCardContent(uiState: SearchRecipeByIIUiState, onRetry: () -> Unit) =
    SearchLoadingItem(uiState, onRetry)
