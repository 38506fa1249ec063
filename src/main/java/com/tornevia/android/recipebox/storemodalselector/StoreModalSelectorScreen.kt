/*
 * Shows a full-screen picker for a store template with two tabbed lists, and holds no data of its
 * own: every list, selection, query and loading state comes from uiState, and every user action
 * goes back through a callback. A vertical tab row and a vertical pager share one pager state, so
 * tapping a tab scrolls the pager and swiping the pager moves the highlighted tab. Each page is a
 * StorePage fed from its own set of uiState fields and callbacks. Snackbars and the enabled state
 * of the bottom submit button also follow uiState.
 */
package com.tornevia.android.recipebox.storemodalselector

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.BbVerticalTabRow
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import com.tornevia.android.recipebox.storemodalselector.ui.StorePage

import kotlinx.coroutines.launch

@Composable
fun StoreModalSelectorScreen(
    uiState: StoreModelSelectorUiState,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCheckMyStore: (Long) -> Unit,
    onCheckDefaultStore: (Long) -> Unit,
    onSearchMyStore: (String) -> Unit,
    onRetryMyStore: () -> Unit,
    onSearchDefaultStore: (String) -> Unit,
    onRetryDefaultStore: () -> Unit,
    onSubmit: () -> Unit
) {
    // The tab click handler is not a coroutine, but animateScrollToPage suspends, so tab clicks
    // launch it in this scope, which is tied to the composition.
    val scope = rememberCoroutineScope()
    // Remembered so the host state survives recomposition, because SnackbarEffect and SnackbarHost
    // below must share this one instance.
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    // Shows uiState.snackbarState through the shared host and reports dismissal through
    // onDismissSnackbar so the caller can clear that state.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = { onDismissSnackbar() }
    )
    // The order of these labels sets the page indexes: index 0 is the page built from the my-store
    // fields and index 1 is the one built from the default-store fields.
    val tabs = remember { listOf("我的商铺", "通用商铺") }
    // The page count comes from the tab list, so there are two pages, which match the two branches
    // of the when block below.
    val pagerState = rememberPagerState { tabs.size }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "选择商铺模板",
                navigationIcon = BbIcons.close,
                onClickNavigation = onDismiss
            )
        },
        bottomBar = {
            BottomAppBar {
                // The button stays disabled while uiState.submitEnable is false, and submitting
                // reads no local state.
                BbButton(
                    onClick = onSubmit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    enabled = uiState.submitEnable
                ) {
                    Text(text = "确定")
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { innerPadding ->
        Row(
            modifier = Modifier.padding(innerPadding)
        ) {
            // The highlighted tab comes from the pager's current page, so swiping updates it. A
            // click maps the label back to its index, so tapping the second label gives index 1
            // and scrolls to page 1.
            BbVerticalTabRow(
                modifier = Modifier
                    .width(72.dp)
                    .fillMaxHeight(),
                tabs = tabs,
                currentTab = tabs[pagerState.currentPage],
                onClickItem = { scope.launch { pagerState.animateScrollToPage(tabs.indexOf(it)) } }
            )
            VerticalDivider(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
            )
            // weight(1f) gives the pager all the width left after the 72dp tab row and the 1dp
            // divider.
            VerticalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) { page ->
                when (page) {
                    // The my-store page checks against checkedStoreId, kept apart from the default
                    // page's selection.
                    0 -> StorePage(
                        items = uiState.myList,
                        checkedId = uiState.checkedStoreId,
                        newQuery = uiState.myNewQuery,
                        loadingState = uiState.myStoreLoadingState,
                        onCheckItem = onCheckMyStore,
                        onSearch = onSearchMyStore,
                        onRetry = onRetryMyStore
                    )

                    // The default-store page has its own query, loading state, retry and checked
                    // id, so searching here does not change page 0.
                    1 -> StorePage(
                        items = uiState.defaultList,
                        checkedId = uiState.checkedDefaultStoreId,
                        newQuery = uiState.defaultNewQuery,
                        loadingState = uiState.defaultStoreLoadingState,
                        onCheckItem = onCheckDefaultStore,
                        onSearch = onSearchDefaultStore,
                        onRetry = onRetryDefaultStore
                    )
                }
            }
        }
    }
}
