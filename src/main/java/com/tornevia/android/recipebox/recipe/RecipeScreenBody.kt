/*
 * Lays out the recipe screen body as a Box that stacks an optional progress bar over a LazyColumn.
 * The list's content is a RecipeLazyContent built from the same uiState and callbacks. The caller
 * supplies listState, so the scroll position is kept outside this function. Loading shows the bar,
 * while errors are shown inside the list.
 */
package com.tornevia.android.recipebox.recipe

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex

@Composable
internal fun RecipeScreenBody(
    uiState: RecipeUiState,
    topPadding: Dp,
    listState: LazyListState,
    onRetry: () -> Unit,
    onClickSourceName: () -> Unit,
    onClickLog: () -> Unit,
    onClickExpandDesc: () -> Unit,
    onClickMinusServings: () -> Unit,
    onClickPlusServings: () -> Unit,
    onClickCookMode: () -> Unit,
    onClickForkRecipe: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The bar is shown while isLoading is true and is pushed below topPadding; zIndex 1 draws
        // it above the LazyColumn, which is declared later and would otherwise paint over it.
        if (uiState.isLoading) {
            LinearProgressIndicator(
                modifier = Modifier
                    .padding(top = topPadding)
                    .fillMaxWidth()
                    .zIndex(1f),
            )
        }
        // A new RecipeLazyContent is built on each recomposition, capturing the current uiState;
        // topPadding is forwarded for the error card.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            content = RecipeLazyContent(
                uiState = uiState,
                topPadding = topPadding,
                onRetry = onRetry,
                onClickSourceName = onClickSourceName,
                onClickLog = onClickLog,
                onClickExpandDesc = onClickExpandDesc,
                onClickMinusServings = onClickMinusServings,
                onClickPlusServings = onClickPlusServings,
                onClickCookMode = onClickCookMode,
                onClickForkRecipe = onClickForkRecipe,
            ),
        )
    }
}
