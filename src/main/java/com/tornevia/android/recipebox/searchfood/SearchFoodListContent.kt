/*
 * Builds the search result list as a callable over LazyListScope and picks its extra rows from the
 * listBottomLoading state in the given SearchFoodUiState. An empty card appears only once loading
 * has succeeded with no items. The results follow, keyed by item id, then an error card or a
 * loading card depending on the state, and a closing spacer. A click passes the item's id to
 * onClickItem, and a retry calls onRetry.
 */
package com.tornevia.android.recipebox.searchfood

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.components.EmptyCard

internal class SearchFoodListContent(
    private val uiState: SearchFoodUiState,
    private val onClickItem: (Long) -> Unit,
    private val onRetry: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            // Both checks are needed: an empty list that is still loading shows the loading card
            // below rather than the empty card.
            if (uiState.listBottomLoading is LoadingState.Success && uiState.items.isEmpty()) {
                item("empty_card") {
                    EmptyCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(200.dp),
                        isCenter = true
                    )
                }
            }
            item("head_spacer") {
                Spacer(Modifier.height(8.dp))
            }
            // The keys are item.id, so ids must be unique within items, because a lazy list throws
            // when the same key is used twice.
            items(
                items = uiState.items,
                key = { item ->
                    item.id
                }) { item ->
                Cell(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    title = item.title,
                    quantity = item.quantity,
                    content = item.nutrientDesc,
                    onClick = {
                        onClickItem(item.id)
                    }
                )
            }
            // The is check smart-casts listBottomLoading so its message and needRetry can be read
            // inside the item. The retry action is passed only when needRetry is true, otherwise
            // null.
            if (uiState.listBottomLoading is LoadingState.Error) {
                item("error_card") {
                    LoadingCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp),
                        false,
                        errorMessage = uiState.listBottomLoading.message,
                        retry = if (uiState.listBottomLoading.needRetry) onRetry else null
                    )
                }
            }
            if (uiState.listBottomLoading is LoadingState.Loading) {
                item("loading_card") {
                    LoadingCard(modifier = Modifier.height(200.dp), retry = null)
                }
            }
            item("end_spacer") {
                Spacer(Modifier.height(48.dp))
            }
        }
    }
}
