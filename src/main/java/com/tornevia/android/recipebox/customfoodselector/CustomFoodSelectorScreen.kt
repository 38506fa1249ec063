/*
 * Renders a selection screen driven entirely by CustomFoodSelectorUiState: a search field, a list
 * of food cells where tapping one reports its id through onCheckItem, and a bottom button that
 * calls onSubmit. Each user action leaves through a callback, and the caller must push a new
 * uiState for the checked item, loading flags or list contents to change. Back presses and the
 * close icon only open an exit dialog, and onDismiss fires only when that dialog is confirmed. A
 * non-null successItem is handed to onSuccess from an effect.
 */
package com.tornevia.android.recipebox.customfoodselector

import androidx.activity.compose.BackHandler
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
import androidx.compose.material3.Card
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.components.BbSearchOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.CustomFoodCell
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

import kotlinx.coroutines.launch

/**
 * Only the exit-prompt flag, the query text and the scroll position are held locally; everything
 * else is read from uiState on each recomposition.
 */
@Composable
fun StoreSelectorScreen(
    uiState: CustomFoodSelectorUiState,
    onSuccess: (data: CustomFood) -> Unit,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCheckItem: (id: Long) -> Unit,
    onSearch: (query: String) -> Unit,
    onRetryLoad: () -> Unit,
    onSubmit: () -> Unit,
) {

    // error snackbar
    val snackbarHostState = remember { SnackbarHostState() }
    // The host is remembered so it survives recomposition, and the same instance is given to
    // SnackbarHost in the scaffold below, where the messages are drawn.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = onDismissSnackbar
    )

    // exit dialog
    var showExitPrompt by remember { mutableStateOf(false) }
    // Dismissing the dialog only resets the local flag, so the screen stays open; confirming
    // invokes onDismiss.
    if (showExitPrompt) ExitDialog(
        onDismiss = { showExitPrompt = false },
        onConfirm = onDismiss
    )

    // handle back
    BackHandler { showExitPrompt = true }

    // deliver the selected item
    uiState.successItem?.let {
        // This runs inside an effect keyed on successItem, so onSuccess is called once per
        // successItem rather than on every recomposition.
        LaunchedEffect(it) {
            onSuccess(it)
        }
    }

    // The query stays local while typing, and onSearch receives it only when the field's search
    // action fires, so uiState never sees partial input.
    var query by remember { mutableStateOf("") }
    val listState = rememberLazyListState()

    // scroll back to the top whenever a new query is issued
    val scope = rememberCoroutineScope()
    // Keyed on uiState.newQuery, so the scroll runs on first composition and again each time that
    // value changes; two searches that leave it equal do not trigger a scroll.
    LaunchedEffect(uiState.newQuery) {
        scope.launch { listState.animateScrollToItem(0) }
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "\u9009\u62e9\u98df\u7269",
                navigationIcon = BbIcons.close,
                onClickNavigation = { showExitPrompt = true }
            )
        },
        bottomBar = {
            BottomAppBar {
                // An id of zero or below counts as nothing checked, so checkedItemId 0 disables
                // the button while 42 enables it.
                val checked = uiState.checkedItemId > 0
                BbButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = onSubmit,
                    enabled = checked
                ) {
                    Text(text = "添加记录")
                }

            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
    ) {
        // The Box stacks its children, so the progress bar is offset 56dp and the list 68dp to sit
        // below the search field, and zIndex keeps the bar drawn above the list.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
        ) {
            BbSearchOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                query = query,
                onQueryChange = { q -> query = q },
                onSearch = { onSearch(query) },
                placeholder = {
                    Text(text = "搜索商店二维码")
                }
            )
            // isLoading drives this bar separately from listLoadingState, which drives the card
            // inside the list, so both can show at once.
            if (uiState.isLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 56.dp)
                        .zIndex(1f)
                )
            }
            LazyColumn(
                modifier = Modifier
                    .padding(top = 68.dp)
                    .fillMaxSize(),
                state = listState
            ) {
                // The empty card appears only after a successful load returns no items; while
                // loading or after an error the loading card below is shown instead.
                if (uiState.listLoadingState is LoadingState.Success && uiState.items.isEmpty()) {
                    item(key = "empty_card") {
                        Card(modifier = Modifier.padding(horizontal = 16.dp)) {
                            Text(
                                text = "当前列表是空空的\n是不是还没有待选的食物~",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(100.dp)
                                    .padding(16.dp),
                            )
                        }
                    }
                }

                // Rows are keyed by id so animateItem can move them when the list changes; keys
                // must be unique, so two items with the same id would fail. Fades are turned off,
                // so only placement animates.
                items(uiState.items, key = { it.id }) { item ->
                    CustomFoodCell(
                        modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                        isChecked = uiState.checkedItemId == item.id,
                        cover = item.cover,
                        title = item.title,
                        remark = item.remark,
                        price = item.price,
                        storeName = item.storeName,
                        logCount = item.logCount,
                        onClick = { onCheckItem(item.id) }
                    )
                }

                // loading or error state of the list
                if (uiState.listLoadingState !is LoadingState.Success) {
                    // String keys cannot equal the Long ids of the food rows, so these extra rows
                    // never clash with them.
                    item(key = "loading_card") {
                        when (uiState.listLoadingState) {
                            LoadingState.Loading -> {
                                LoadingCard(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(200.dp),
                                    loading = true
                                )
                            }
                            is LoadingState.Error -> {
                                // When needRetry is false, null is passed instead of onRetryLoad,
                                // so the card gets no retry callback.
                                LoadingCard(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(200.dp),
                                    loading = false,
                                    errorMessage = uiState.listLoadingState.message,
                                    retry = if (uiState.listLoadingState.needRetry) onRetryLoad else null
                                )
                            }
                            else -> {}
                        }
                    }
                }
                // Adds 88dp of empty space after the last row, including after any loading or
                // empty card.
                item(key = "end_spacer") {
                    Spacer(modifier = Modifier.height(88.dp))
                }
            }
        }
    }
}
