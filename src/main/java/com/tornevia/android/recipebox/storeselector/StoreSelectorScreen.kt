/*
 * Renders a store picker driven entirely by a StoreSelectorUiState and callbacks: the list,
 * checked id, loading flags and errors come from the state, and each user action (search, check,
 * retry, create, submit, dismiss) goes out through a lambda. Local state holds only the search
 * text, the exit-prompt flag, the snackbar host and the list scroll position. Back presses and the
 * close icon both open an exit dialog whose confirm calls onDismiss. A non-null successItem
 * triggers onSuccess, and a change to newQuery scrolls the list to the top.
 */
package com.tornevia.android.recipebox.storeselector

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.launch

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.ui.components.BbAppBarButton
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbSearchOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.EmptyCard
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.StoreHorizCell
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

/**
 * onCheckItem and the list keys both use the store id, and the submit button treats any
 * checkedItemId of 0 or below as nothing checked.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StoreSelectorScreen(
    uiState: StoreSelectorUiState,
    onSuccess: (Store) -> Unit,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCheckItem: (id: Long) -> Unit,
    onSearch: (query: String) -> Unit,
    onRetryLoad: () -> Unit,
    onClickNewBtn: () -> Unit,
    onSubmit: () -> Unit
) {
    // Remembered so the same host survives recomposition; SnackbarEffect is given this host, the
    // current snackbarState and onDismissSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)
    // The flag starts false; the dialog's dismiss sets it back to false, while confirm hands
    // control to onDismiss and leaves the flag as it is.
    val (isShowPrompt, setShowPrompt) = remember { mutableStateOf(false) }
    if (isShowPrompt) {
        ExitDialog(
            onDismiss = { setShowPrompt(false) },
            onConfirm = onDismiss
        )
    }
    // Every system back press is intercepted here, so back alone never leaves the screen; only
    // confirming the dialog does.
    BackHandler { setShowPrompt(true) }
    val store = uiState.successItem
    // onSuccess is called from the composition body, so it runs again on each recomposition for as
    // long as successItem stays non-null.
    if (store != null) {
        onSuccess(store)
    }
    // The text stays local while typing; onSearch only receives it when the field's search action
    // fires.
    var searchTxt by remember { mutableStateOf("") }
    // 搜索查询后自动滑动到第一个选项
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val newQuery = uiState.newQuery
    // Keyed on newQuery, the effect runs on first composition and again whenever the value
    // changes. The scroll is launched in the screen's coroutine scope, so a later restart of the
    // effect does not cancel an animation already running.
    LaunchedEffect(newQuery) {
        coroutineScope.launch {
            lazyListState.animateScrollToItem(0)
        }
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "选择商铺",
                navigationIcon = BbIcons.close,
                actions = {
                    BbAppBarButton(
                        text = "新建",
                        onClick = onClickNewBtn
                    )
                },
                onClickNavigation = { setShowPrompt(true) }
            )
        },
        bottomBar = {
            BottomAppBar{
                // Enabled only when an id above zero is checked, e.g. checkedItemId 0 disables
                // submit and 17 enables it.
                BbButton(
                    onClick = onSubmit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    enabled = uiState.checkedItemId > 0L
                ) {
                    Text(text = stringResource(id = R.string.submit))
                }
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) {
        // Children overlap in this Box: the search field sits at the top, the progress bar sits
        // 56dp down, and the list starts 68dp down so it clears the field.
        Box(
            Modifier
                .fillMaxSize()
                .padding(it)
        ) {
            BbSearchOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                label = { Text(text = stringResource(id = R.string.search_for_list)) },
                query = searchTxt,
                onQueryChange = { text -> searchTxt = text },
                onSearch = { onSearch(searchTxt) }
            )
            // isLoading is read separately from listLoadingState, so the bar can show on top of
            // items that are already loaded; zIndex 1 keeps it drawn above the list.
            if (uiState.isLoading) {
                LinearProgressIndicator(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 56.dp)
                        .zIndex(1f)
                )
            }
            val listItems = uiState.items
            LazyColumn(Modifier.padding(top = 68.dp).fillMaxSize(), state = lazyListState) {
                // The empty card appears only after a successful load with no items; while loading
                // or after an error, the trailing loading card is shown instead.
                if (uiState.listLoadingState is LoadingState.Success
                    && uiState.items.isEmpty()
                ) {
                    item(key = "empty_card") {
                        EmptyCard(
                            Modifier
                                .fillMaxWidth()
                                .height(200.dp)
                        )
                    }
                }
                // Store ids serve as lazy-list keys, so they must be unique within items.
                // animateItem is given null fade specs, so only placement changes are animated.
                items(
                    items = listItems,
                    key = { item -> item.id }
                ) { item ->
                    StoreHorizCell(
                        modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                        cover = item.cover,
                        title = item.title,
                        address = item.address,
                        rating = item.rating,
                        remark = item.remark,
                        isChecked = uiState.checkedItemId == item.id,
                        onClick = { onCheckItem(item.id) }
                    )
                }
                // In any state other than Success, one card is added after the items. Error shows
                // its message and offers retry only when needRetry is true. Any other non-Success
                // state adds an empty item.
                if (uiState.listLoadingState !is LoadingState.Success) {
                    item(key = "loading_card") {
                        when (uiState.listLoadingState) {
                            is LoadingState.Error -> {
                                LoadingCard(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(200.dp),
                                    loading = false,
                                    errorMessage = uiState.listLoadingState.message,
                                    retry = if (uiState.listLoadingState.needRetry) onRetryLoad else null
                                )
                            }
                            LoadingState.Loading -> {
                                LoadingCard(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(200.dp),
                                    loading = true
                                )
                            }
                            else -> {}
                        }
                    }
                }
                // Always the last entry, adding 56dp of blank space after the items and any
                // loading card.
                item(key = "end_spacer") {
                    Spacer(modifier = Modifier.height(56.dp))
                }
            }
        }
    }
}
