/*
 * Renders a two-page tag screen in which a scrollable tab row and a horizontal pager share one
 * pager state, so tapping a tab animates the pager and swiping the pager moves the tab highlight.
 * Page 0 lists custom food tags and page 1 lists store tags, each with its own loading state and
 * retry callback. Pull-to-refresh reloads both lists through onRetryAll and shows as refreshing
 * while either list is loading. The current page is reported upward via onPageChange, and snackbar
 * messages from the UI state are shown and dismissed through SnackbarEffect.
 */
package com.tornevia.android.recipebox.tagsquare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.PullRefresh
import com.tornevia.android.recipebox.common.ui.components.TabText
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import com.tornevia.android.recipebox.tagsquare.ui.TagPage

import kotlinx.coroutines.launch

/**
 * Holds no screen data of its own: everything comes from uiState and every user action goes out
 * through a callback, with only pager and snackbar host state remembered here.
 */
@Composable
fun TagSquareScreen(
    uiState: TagSquareUiState,
    onRetryStoreTag: () -> Unit,
    onRetryCustomFoodTag: () -> Unit,
    onRetryAll: () -> Unit,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickStoreTag: (String) -> Unit,
    onClickCustomFoodTag: (String) -> Unit,
    onPageChange: (Int) -> Unit,
) {
    // A scope bound to this composition is needed because animateScrollToPage is a suspend call
    // started from a tab click handler.
    val scope = rememberCoroutineScope()
    // The label order must match the when branches in the pager below, because a tab's index is
    // used directly as the page index.
    val tabs = remember { listOf("食物标签", "商铺标签") }
    // The page count comes from the tabs list, so a label added without a matching pager branch
    // produces an empty page.
    val pagerState = rememberPagerState { tabs.size }
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = onDismissSnackbar
    )

    // Keyed on pagerState, so the collector starts once and restarts only if a different pager
    // state object is supplied.
    LaunchedEffect(pagerState) {
        // Emits the starting page and then each distinct page change, whether it comes from a
        // swipe or a tab tap; swiping from page 0 to page 1 calls onPageChange(1).
        snapshotFlow { pagerState.currentPage }.collect {
            onPageChange(it)
        }
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(title = "我的标签", navigationIcon = BbIcons.arrowBack, onClickNavigation = onClickNavigation,)
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { contentPadding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            isRefreshing =
                uiState.storeTagIsLoading || uiState.customFoodTagIsLoading,
            onRefresh = onRetryAll
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The default divider is suppressed because a full-width HorizontalDivider is
                // drawn below the row instead.
                ScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.fillMaxWidth(),
                    edgePadding = 16.dp,
                    divider = {}
                ) {
                    tabs.forEachIndexed { index, text ->
                        val selected = index == pagerState.currentPage
                        // Tab clicks only move the pager, and the resulting page change reaches
                        // onPageChange through the snapshotFlow collector above.
                        Tab(selected = selected,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                            text = { TabText(text = text) },
                            selectedContentColor = MaterialTheme.colorScheme.primary,
                            unselectedContentColor = MaterialTheme.colorScheme.onSurface,
                        )
                    }
                }
                HorizontalDivider(modifier = Modifier.fillMaxWidth())
                // weight(1f) gives the pager all of the Column's height left below the tabs and
                // divider.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                ) { page ->
                    when (page) {
                        // The when has no else branch, so any page index other than 0 or 1 renders
                        // nothing.
                        0 -> TagPage(
                            modifier = Modifier.fillMaxSize(),
                            tagItems = uiState.customFoodTagList,
                            loadingState = uiState.customFoodTagListLoadingState,
                            onRetry = onRetryCustomFoodTag,
                            onClickTag = onClickCustomFoodTag
                        )
                        1 -> TagPage(
                            modifier = Modifier.fillMaxSize(),
                            tagItems = uiState.storeTagList,
                            loadingState = uiState.storeTagLoadingState,
                            onRetry = onRetryStoreTag,
                            onClickTag = onClickStoreTag
                        )
                    }
                }
            }
        }
    }
}
