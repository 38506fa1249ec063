/*
 * Builds the scrollable content of a custom-food detail screen as a function object that a lazy
 * list invokes with its scope. Each call reads one CustomFoodUiState snapshot and emits keyed
 * items in a fixed order: an optional detail error card, the cover and title, an optional tag row,
 * the metadata, an optional remark, then a log header, a rating chart and the log entries
 * separated by dividers. The constructor callbacks are only forwarded to the composables that
 * handle retry, tag, store and log clicks, and the class keeps no mutable state.
 */
package com.tornevia.android.recipebox.customfood

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.presentation.RatingChart

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed wherever a lazy list content
 * lambda of that type is expected, without wrapping it in another lambda.
 */
internal class CustomFoodLazyListContent(
    private val uiState: CustomFoodUiState,
    private val topPadding: Dp,
    private val onRetry: () -> Unit,
    private val onClickTag: (tagId: String) -> Unit,
    private val onClickStore: () -> Unit,
    private val onClickLog: (logId: Long) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // The error card goes before the cover, so a failed detail load is shown at the top
            // while the detail items below are still emitted from whatever the state holds.
            if (uiState.detailLoadingState is LoadingState.Error) {
                item(
                    key = "error_card",
                    content = errorCardContent(
                        topPadding = topPadding,
                        uiState = uiState,
                        onRetry = onRetry
                    )
                )
            }

            item(
                key = "cover",
                content = coverContent(uiState = uiState)
            )

            item(
                key = "title",
                content = titleContent(uiState = uiState)
            )

            // With no tags, neither the item nor its horizontal row is added, so no empty padded
            // strip appears.
            if (uiState.detail.tags.isNotEmpty()) {
                item(key = "tags") {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        contentPadding = PaddingValues(horizontal = 8.dp),
                        content = tagChips(uiState = uiState, onClickTag = onClickTag)
                    )
                }
            }

            item(
                key = "metadata",
                content = {
                    MetadataSection(
                        storeName = uiState.detail.storeName,
                        price = uiState.detail.price,
                        amount = uiState.detail.amount,
                        onClickStore = onClickStore
                    )
                }
            )

            // isNotBlank also drops remarks made only of whitespace, which would otherwise take up
            // an item with just top padding.
            if (uiState.detail.remark.isNotBlank()) {
                item(
                    key = "remark",
                    content = {
                        Text(
                            text = uiState.detail.remark,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 8.dp),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                )
            }

            item(
                key = "log_spacer",
                content = { Spacer(modifier = Modifier.height(8.dp)) }
            )

            // The count in the header is the size of the loaded log list, so three entries show
            // (3) and an empty list shows (0).
            item(
                key = "log_header",
                content = {
                    Text(
                        text = "使用记录(${uiState.logList.size})",
                        modifier = Modifier
                            .padding(start = 16.dp),
                        style = MaterialTheme.typography.titleMedium.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            )

            item(
                key = "rating_chart",
                content = {
                    RatingChart(
                        modifier = Modifier.fillMaxWidth(),
                        percentRating = uiState.percentRating,
                        starItems = uiState.ratingStarItems
                    )
                }
            )

            item(
                key = "rating_chart_spacer",
                content = { Spacer(modifier = Modifier.height(16.dp)) }
            )

            item(
                key = "rating_chart_divider",
                content = { Divider() }
            )

            item(
                key = "log_head_spacer",
                content = { Spacer(modifier = Modifier.height(8.dp)) }
            )

            // This check and the error check below are independent, so an empty list whose load
            // failed shows both the empty placeholder and the error cell.
            if (uiState.logList.isEmpty()) {
                item(
                    key = "log_empty_cell",
                    content = { EmptyLogContent() }
                )
            }

            // The is-check smart-casts logLoadingState to Error, which lets the code read message
            // and needRetry. When needRetry is false, retry is null, and it reuses the same
            // onRetry as the detail error card.
            if (uiState.logLoadingState is LoadingState.Error) {
                item(
                    key = "log_error_cell",
                    content = {
                        LoadingCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(200.dp),
                            errorMessage = uiState.logLoadingState.message,
                            retry = if (uiState.logLoadingState.needRetry) onRetry else null
                        )
                    }
                )
            }

            // Each key is built from the log id, so ids must be unique within the list, because
            // lazy lists reject duplicate keys.
            uiState.logList.forEachIndexed { index, logItem ->
                item(
                    key = "log_${logItem.id}",
                    content = logItemContent(logItem = logItem, onClick = onClickLog)
                )
                // Dividers go only between entries, never after the last one. With three entries,
                // indices 0 and 1 each add a divider, giving two in total.
                if (index < uiState.logList.size - 1) {
                    item(
                        key = "divider_${logItem.id}",
                        content = { Divider() }
                    )
                }
            }

            // The bottom spacer is emitted on every call as the last item, after the log entries
            // or the empty and error cells.
            item(
                key = "end_spacer",
                content = { Spacer(modifier = Modifier.height(16.dp)) }
            )
        }
    }
}
