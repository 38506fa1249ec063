/*
 * Shows a scrollable list of custom foods inside a box inset by the given content padding, with a
 * progress bar laid over the top while the list loads. The lazy column always starts with a header
 * row and ends with a spacer. Between them come an empty cell, an error cell with retry, and one
 * cell per food in the order of uiState.items. Every row callback is given the clicked food's id.
 */
package com.tornevia.android.recipebox.tagcustomfood

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.presentation.CustomFoodCell

/**
 * showSortSheet goes unchanged to the header row; this function never reads or writes it.
 */
@Composable
internal fun TagCustomFoodScreenContent(
    contentPadding: PaddingValues,
    uiState: TagCustomFoodUiState,
    showSortSheet: MutableState<Boolean>,
    onRetry: () -> Unit,
    onClickItem: (Long) -> Unit,
    onClickStore: (Long) -> Unit,
    onClickItemActionBtn: (Long) -> Unit,
    onLongClickItem: (Long) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
    ) {
        // zIndex(1f) draws the bar above the LazyColumn declared after it in the same Box, so the
        // bar overlays the list instead of being covered by it.
        if (uiState.listIsLoading) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f)
            )
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item(key = "header") {
                TagCustomFoodRowItem(uiState = uiState, showSortSheet = showSortSheet)
            }
            // The empty and error checks are independent, so an empty list in the Error state
            // shows both cells, empty first.
            if (uiState.items.isEmpty()) {
                item(key = "log_empty_cell") {
                    emptyListItem()
                }
            }
            if (uiState.listLoadingState is LoadingState.Error) {
                item(key = "log_error_cell") {
                    TagCustomFoodLoadingItem(uiState = uiState, onRetry = onRetry)
                }
            }
            // Rows are keyed by food id so item state follows a food when the list reorders;
            // duplicate ids make Compose throw at runtime.
            items(
                count = uiState.items.size,
                key = { index -> uiState.items[index].id }
            ) { index ->
                uiState.items[index].let { food ->
                    val isSelected = uiState.checkedFoodIds.contains(food.id)
                    // Arguments: modifier, selected, cover, title, remark, price, store name, used count,
                    // then click, store click, action button click and long click handlers.
                    CustomFoodCell(
                        Modifier.fillMaxWidth(),
                        isSelected,
                        food.cover,
                        food.title,
                        food.remark,
                        food.price,
                        food.storeName,
                        food.logCount,
                        { onClickItem(food.id) },
                        { onClickStore(food.id) },
                        { onClickItemActionBtn(food.id) },
                        { onLongClickItem(food.id) }
                    )
                }
            }
            // The spacer is always added, even when the list is empty or in error.
            item(key = "end_spacer") { bottomSpacerItem() }
        }
    }
}
