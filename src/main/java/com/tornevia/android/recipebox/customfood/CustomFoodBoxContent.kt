/*
 * Fills the screen with a Box that overlays an optional progress bar on a lazy list, whose items
 * all come from CustomFoodLazyListContent built from the same state, padding and callbacks.
 */
package com.tornevia.android.recipebox.customfood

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
fun CustomFoodBoxContent(
    uiState: CustomFoodUiState,
    topPadding: Dp,
    listState: LazyListState,
    onRetry: () -> Unit,
    onClickTag: (String) -> Unit,
    onClickStore: () -> Unit,
    onClickLog: (Long) -> Unit,
) = Box(
    modifier = Modifier.fillMaxSize()
) {
    // Only a detail load in the Loading state shows the bar; a log load never does.
    if (uiState.detailIsLoading) {
        // zIndex(1f) draws the bar above the list, which is declared after it, and topPadding
        // keeps both clear of the same top area.
        LinearProgressIndicator(
            modifier = Modifier
                .padding(top = topPadding)
                .fillMaxWidth()
                .zIndex(1f)
        )
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        content = CustomFoodLazyListContent(
            uiState, topPadding, onRetry, onClickTag, onClickStore, onClickLog
        ),
    )
}
