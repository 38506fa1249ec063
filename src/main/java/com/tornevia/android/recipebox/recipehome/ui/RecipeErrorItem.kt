/*
 * Renders a grid cell for a failed load. It takes the error message from the stored state and
 * offers a retry action only when that error reports needRetry. The caller invokes it inside a
 * lazy grid item, passing the item scope.
 */
package com.tornevia.android.recipebox.recipehome.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.LoadingCard

internal class RecipeErrorItem(
    private val loadingState: LoadingState,
    private val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        with(scope) {
            // loadingState must be LoadingState.Error, because any other subtype makes the cast
            // below throw ClassCastException. When needRetry is false, retry is null.
            LoadingCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                false,
                errorMessage = (loadingState as LoadingState.Error).message,
                retry = if (loadingState.needRetry) {
                    // Keyed on onRetry, so recompositions reuse one RecipeRetryAction until a
                    // different callback is supplied.
                    remember(onRetry) {
                        RecipeRetryAction(onRetry)
                    }
                } else null
            )
        }
    }
}
