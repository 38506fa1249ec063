/*
 * Lays out the store screen as one scrolling list inside a box inset by contentPadding. While the
 * store detail loads, a thin progress bar is drawn over the list. The list shows a detail error
 * card first if that load failed. Then come fixed rows for cover, name, rating and address/phone,
 * optional remark and tags rows, and a food-log section: a header, an empty or error cell, one row
 * per food and a closing spacer. Which rows appear depends only on StoreUiState, and each click is
 * passed up through the callbacks.
 */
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
import androidx.compose.ui.unit.Dp
import com.tornevia.android.recipebox.common.ui.model.UiCustomFood
import com.tornevia.android.recipebox.common.ui.presentation.CustomFoodCell
import androidx.compose.ui.zIndex
import com.tornevia.android.recipebox.common.domain.LoadingState

@Composable
internal fun StoreScreenBody(
    contentPadding: PaddingValues,
    uiState: StoreUiState,
    listState: LazyListState,
    topPadding: Dp,
    onRetry: () -> Unit,
    onClickPhone: () -> Unit,
    onClickTag: (String) -> Unit,
    onClickFood: (Long) -> Unit,
    onClickFoodActions: (Long) -> Unit
) {
    Box(Modifier.fillMaxSize().padding(contentPadding)) {
        if (uiState.detailIsLoading) {
            // zIndex(1f) keeps the bar above the LazyColumn, which is declared later in the same
            // Box and would otherwise be drawn over it.
            LinearProgressIndicator(Modifier.fillMaxWidth().zIndex(1f))
        }
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            // This row is added before the cover, so a failed detail load is the first row the
            // user sees.
            if (uiState.detailLoadingState is LoadingState.Error) {
                item(key = "error_card") { StoreScreenErrorItem(topPadding, uiState, onRetry)(this) }
            }
            item(key = "cover") { StoreScreenCoverItem(uiState)(this) }
            item(key = "title") { StoreScreenNameItem(uiState)(this) }
            item(key = "rating") { RatingItemContent(uiState) }
            item(key = "metadata") { AddressPhoneItemContent(uiState, onClickPhone) }
            // A remark that is empty or only whitespace drops the whole row.
            if (uiState.detail.remark.isNotBlank()) {
                item(key = "remark") { RemarkItemContent(uiState) }
            }
            if (uiState.detail.tags.isNotEmpty()) {
                item(key = "tags") { StoreTagsRowItem(uiState, onClickTag)(this) }
            }
            item(key = "log_spacer") { logSpacer() }
            item(key = "log_header") { StoreTitleItem(uiState)(this) }
            // This cell shows whenever the list is empty, including while foods are still NotYet
            // or Loading.
            if (uiState.foodList.isEmpty()) {
                item(key = "log_empty_cell") { logEmptyCell() }
            }
            // Both cells can appear together. For example, an empty foodList with an Error state
            // gives header, empty cell, error cell, then end spacer.
            if (uiState.foodLoadingState is LoadingState.Error) {
                item(key = "log_error_cell") { StoreErrorItem(uiState, onRetry)(this) }
            }
            // Keys from StoreScreenFoodKey must be unique and must not equal any fixed key here, because
            // LazyColumn throws on a duplicate key.
            items(
                items = uiState.foodList,
                key = { food -> StoreScreenFoodKey(food) }
            ) { food ->
                FoodItem(
                    food = food,
                    onClickFood = onClickFood,
                    onClickFoodActions = onClickFoodActions
                )
            }
            // The spacer is always the last row, after every food.
            item(key = "end_spacer") { endSpacer() }
        }
    }
}

/**
 * One food of the store: a tap opens it, the action button opens its actions.
 */
@Composable
private fun FoodItem(
    food: UiCustomFood,
    onClickFood: (Long) -> Unit,
    onClickFoodActions: (Long) -> Unit,
) {
    // Only the tap and the action button carry the food's callbacks, and a long press is given
    // EmptyFoodAction.
    CustomFoodCell(
        modifier = Modifier.fillMaxWidth(),
        cover = food.cover,
        title = food.title,
        remark = food.remark,
        price = food.price,
        logCount = food.logCount,
        onClick = FoodClickAction(onClickFood, food),
        onLongClick = EmptyFoodAction,
        onClickActionBtn = FoodActionsClickAction(onClickFoodActions, food),
    )
}
