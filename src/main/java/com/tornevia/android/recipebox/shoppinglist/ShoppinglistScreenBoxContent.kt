/*
 * Wraps the shopping list screen's state and callbacks in an object whose Content composable fills
 * the enclosing box with one lazy column. All rows come from ShoppinglistLazyListContent, which
 * gets every constructor value unchanged.
 */
package com.tornevia.android.recipebox.shoppinglist

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class ShoppinglistScreenBoxContent(
    private val uiState: ShoppinglistUiState,
    private val onRetry: () -> Unit,
    private val showSortActionSheet: MutableState<Boolean>,
    private val onShowItemEditor: (Long) -> Unit,
    private val onCheckedCard: (itemId: Long, checked: Boolean) -> Unit,
    private val showCheckedHeadActionSheet: MutableState<Boolean>,
) {
    @Composable
    fun BoxScope.Content() {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The value returned here is invoked with this LazyListScope, so the rows it builds
            // are added inside this column.
            ShoppinglistLazyListContent(
                uiState = uiState,
                onRetry = onRetry,
                showSortActionSheet = showSortActionSheet,
                onShowItemEditor = onShowItemEditor,
                onCheckedCard = onCheckedCard,
                showCheckedHeadActionSheet = showCheckedHeadActionSheet
            )(this)
        }
    }
}
