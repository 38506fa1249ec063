package com.tornevia.android.recipebox.store

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.tornevia.android.recipebox.common.domain.LoadingState

@Composable
internal fun StoreScreenBody(
    contentPadding: PaddingValues,
    uiState: StoreUiState,
    listState: LazyListState,
    topPadding: Float,
    onRetry: () -> Unit,
    onClickPhone: () -> Unit,
    onClickTag: (String) -> Unit,
    onClickFood: (Long) -> Unit,
    onClickFoodActions: (Long) -> Unit
) {
    // Box stacks children in order, so the progress bar would be hidden under the list without the
    // zIndex raise.
    Box(Modifier.fillMaxSize().padding(contentPadding)) {
        if (uiState.detailIsLoading) {
            LinearProgressIndicator(Modifier.fillMaxWidth().zIndex(1f))
        }
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            if (uiState.detailLoadingState is LoadingState.Error) {
                // Fixed string keys keep scroll position and item state when optional rows like
                // this appear or disappear.
                item(key = "error_card") { ErrorCardItem(topPadding, uiState, onRetry) }
            }
            item(key = "cover") { CoverItem(uiState) }
            item(key = "title") { TitleItem(uiState) }
            item(key = "rating") { RatingItem(uiState) }
            item(key = "metadata") { MetadataItem(uiState, onClickPhone) }
            if (uiState.detail.remark.isNotBlank()) {
                item(key = "remark") { RemarkItem(uiState) }
            }
            if (uiState.detail.tags.isNotEmpty()) {
                item(key = "tags") { TagsItem(uiState, onClickTag) }
            }
            item(key = "log_spacer") { LogSpacerItem() }
            item(key = "log_header") { LogHeaderItem(uiState) }
            if (uiState.foodList.isEmpty()) {
                item(key = "log_empty_cell") { LogEmptyCellItem() }
            }
            if (uiState.foodLoadingState is LoadingState.Error) {
                item(key = "log_error_cell") { LogErrorCellItem(uiState, onRetry) }
            }
            // Keys from foodKey must be unique and must not equal any fixed key here, because
            // LazyColumn throws on a duplicate key.
            items(
                items = uiState.foodList,
                key = { food -> foodKey(food) }
            ) { food ->
                FoodItem(
                    food = food,
                    onClickFood = onClickFood,
                    onClickFoodActions = onClickFoodActions
                )
            }
            item(key = "end_spacer") { EndSpacerItem() }
        }
    }
}
