/*
 * Wraps the Material pull-to-refresh box and adds end-of-list detection for lazy lists and grids.
 * Both OnBottomReached extensions work alike: a derived flag tells whether the last item is on
 * screen, and an effect keyed on the state object calls the latest onLoadMore when that flag turns
 * true.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier

/**
 * Pull down to refresh; the indicator shows while isRefreshing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullRefresh(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        content = content
    )
}

/**
 * Calls loadMore once each time the last item of the list comes into view.
 */
@Composable
fun LazyListState.OnBottomReached(onLoadMore: () -> Unit) {
    val loadMore by rememberUpdatedState(onLoadMore)
    // With 20 items, showing index 19 makes this true. Once 20 more load, the total is 40, and it
    // stays false until index 39 shows. An empty list has no visible item and gives false.
    val reached by remember {
        derivedStateOf {
            val last = layoutInfo.visibleItemsInfo.lastOrNull()
            last != null && last.index == layoutInfo.totalItemsCount - 1
        }
    }
    LaunchedEffect(this) {
        // snapshotFlow emits only when the flag changes, so staying at the bottom calls loadMore
        // once. A list that already shows its end when the effect starts calls it at once.
        snapshotFlow { reached }.collect { if (it) loadMore() }
    }
}

/**
 * Calls loadMore once each time the last item of the grid comes into view.
 */
@Composable
fun LazyGridState.OnBottomReached(onLoadMore: () -> Unit) {
    val loadMore by rememberUpdatedState(onLoadMore)
    val reached by remember {
        derivedStateOf {
            val last = layoutInfo.visibleItemsInfo.lastOrNull()
            last != null && last.index == layoutInfo.totalItemsCount - 1
        }
    }
    LaunchedEffect(this) {
        snapshotFlow { reached }.collect { if (it) loadMore() }
    }
}
