/*
 * Renders a stateless Compose screen for choosing stored custom foods: all data comes from
 * StoreFoodSelectorUiState and every user action leaves through a callback, so the caller owns
 * checking, loading, retrying and submitting. The checked id set drives both each cell's check
 * mark and the submit button's count and enabled state. System back and the close icon only raise
 * an exit confirmation, and onDismiss runs only when that dialog is confirmed. A non-empty
 * successItems list in the state is passed to onSuccess, which is how a submitted selection leaves
 * the screen.
 */
package com.tornevia.android.recipebox.storefoodselector

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.CustomFoodCell
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

/**
 * onCheckItem only reports the tapped id; nothing here toggles a selection, so a cell changes only
 * after the caller updates checkedIds.
 */
@Composable
fun StoreFoodSelectorScreen(
    uiState: StoreFoodSelectorUiState,
    onSuccess: (List<CustomFood>) -> Unit,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCheckItem: (Long) -> Unit,
    onRetryLoad: () -> Unit,
    onSubmit: () -> Unit,
) {
    // Remembered so one host lives across recompositions; the scaffold's SnackbarHost shows what
    // SnackbarEffect posts to it from uiState.snackbarState.
    val snackbarState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = onDismissSnackbar
    )

    // Held locally rather than in uiState, so the prompt is lost if this composable leaves
    // composition; dismissing it just hides it, while confirming calls onDismiss.
    var showExitDialogPrompt by remember { mutableStateOf(false) }
    if (showExitDialogPrompt) ExitDialog(onDismiss = { showExitDialogPrompt = false }, onConfirm = onDismiss)
    // Intercepts system back while this screen is composed, so back never closes the screen
    // without the dialog.
    BackHandler {
        showExitDialogPrompt = true
    }

    // This runs in an effect keyed on successItems, so onSuccess is called once for each new
    // non-empty result rather than on every recomposition.
    LaunchedEffect(uiState.successItems) {
        // An empty list means no result yet and calls nothing; because the effect restarts only
        // when the key changes, an equal list does not call onSuccess again.
        if (uiState.successItems.isNotEmpty()) onSuccess(uiState.successItems)
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "选择食物",
                navigationIcon = BbIcons.close,
                onClickNavigation = { showExitDialogPrompt = true }
            )
        },
        bottomBar = {
            BottomAppBar {
                // Enabled only when at least one id is checked; with three ids checked the label
                // shows 3 and the button is tappable, with none it is disabled.
                BbButton(
                    onClick = onSubmit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    enabled = uiState.checkedIds.isNotEmpty()
                ) {
                    Text(text = "确定(${uiState.checkedIds.size})")
                }
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarState ) },
    ) { padding ->
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(padding)) {
            // The bar is drawn over the list through zIndex 1 in the same Box, and is driven by
            // isLoading, separately from listLoadingState.
            if (uiState.isLoading) {
                LinearProgressIndicator(modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f))
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The empty card appears only after a successful load with no items; while loading
                // or after an error, the loading card below shows instead.
                if (uiState.listLoadingState is LoadingState.Success && uiState.items.isEmpty()) {
                    item(key = "empty_card") {
                        Box(modifier = Modifier
                            .fillMaxSize()
                            .padding(all = 32.dp), contentAlignment = Alignment.Center) {
                            Text(text = stringResource(id = R.string.nothing_yet))
                        }
                    }
                }
                // Item ids are Long keys, so they cannot clash with the String keys of the fixed
                // items. animateItem depends on these keys being stable and unique.
                items(uiState.items, key = { it.id }) {
                    CustomFoodCell(
                        modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                        isChecked = uiState.checkedIds.contains(it.id),
                        cover = it.cover,
                        title = it.title,
                        remark = it.remark,
                        price = it.price,
                        logCount = it.logCount,
                        onClick = {
                            onCheckItem(it.id)
                        }
                    )
                }
                // Any non-Success state adds this card; an Error offers retry only when needRetry
                // is true, and any other state renders an empty item.
                if (uiState.listLoadingState !is LoadingState.Success) {
                    item(key = "loading_card") {
                        when(val loadingState = uiState.listLoadingState) {
                            is LoadingState.Error -> LoadingCard(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(200.dp),
                                loading = false,
                                errorMessage = loadingState.message,
                                retry = if(loadingState.needRetry) onRetryLoad else null
                            )
                            LoadingState.Loading -> LoadingCard(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(200.dp),
                                loading = true
                            )
                            else -> {}
                        }
                    }
                }
                // Always added last with a fixed key, so the list ends with 100dp of blank space
                // after the final row or card.
                item(key = "end_spacer") {
                    Spacer(modifier = Modifier.height(100.dp))
                }
            }
        }
    }
}
