/*
 * Wraps the custom-food detail's item functions in lambdas with a lazy-list receiver. Each lambda
 * calls its function with the captured arguments and applies the result to the current scope, so
 * nothing runs until the list invokes the lambda.
 */
package com.tornevia.android.recipebox.customfood

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.tornevia.android.recipebox.common.ui.model.UiLogItem

/**
 * The item contents CustomFoodLazyListContent emits: the detail's error card, cover, name, tag
 * chips, one log row and the empty log card.
 */
internal fun errorCardContent(
    topPadding: Dp,
    uiState: CustomFoodUiState,
    onRetry: () -> Unit,
): @Composable LazyItemScope.() -> Unit = { CustomFoodLoadingItem(topPadding, uiState, onRetry)(this) }

internal fun coverContent(uiState: CustomFoodUiState): @Composable LazyItemScope.() -> Unit =
    { CustomFoodCoverItem(uiState)(this) }

internal fun titleContent(uiState: CustomFoodUiState): @Composable LazyItemScope.() -> Unit =
    { CustomFoodNameItem(uiState)(this) }

internal fun tagChips(uiState: CustomFoodUiState, onClickTag: (String) -> Unit): LazyListScope.() -> Unit =
    { CustomFoodTagsRow(uiState, onClickTag)(this) }

internal fun logItemContent(logItem: UiLogItem, onClick: (Long) -> Unit): @Composable LazyItemScope.() -> Unit =
    { CustomFoodLogItem(logItem, onClick)(this) }

/**
 * Runs the shared emptyLogCard content with this item scope.
 */
@Composable
internal fun LazyItemScope.EmptyLogContent() = `ComposableSingletons$CustomFoodScreenKt`.emptyLogCard(this)
