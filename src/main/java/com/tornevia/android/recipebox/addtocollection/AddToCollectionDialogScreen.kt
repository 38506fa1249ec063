/*
 * Shows a full-screen picker where the user picks one collection from a list, creates a new one
 * through a text dialog, and submits the choice. Every piece of data comes from
 * AddToCollectionUiState, and every user action goes back out through a callback, so the only
 * state the screen owns is the exit-prompt flag. Loading, error and empty cases appear either as
 * overlays or as keyed items in the same list. When the state reports success, the checked id is
 * passed to onSuccess.
 */
package com.tornevia.android.recipebox.addtocollection

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.BbAppBarButton
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.components.TextFieldDialog
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.TextWithRadioButtonCard
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

/**
 * Selection is not tracked here: onCheckItem only reports the tapped id, so a radio button shows
 * as checked only after the caller updates uiState.checkedId.
 */
@Composable
fun AddToCollectionScreen(
    uiState: AddToCollectionUiState,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onRetry: () -> Unit,
    onSubmit: () -> Unit,
    onCheckItem: (Long) -> Unit,
    onSuccess: (addedToId: Long) -> Unit,
    onShowEditor: () -> Unit,
    onDismissEditor: () -> Unit,
    onNewCollection: (title: String) -> Unit
) {
    // This is plain remember rather than rememberSaveable, so an open prompt is lost on a
    // configuration change.
    var showExitPrompt by remember {
        mutableStateOf(false)
    }

    // Confirming calls onDismiss, which closes the whole screen. Dismissing only hides the prompt.
    if (showExitPrompt) {
        ExitDialog(
            onDismiss = { showExitPrompt = false },
            onConfirm = onDismiss
        )
    }
    // System back never closes the screen directly. Like the top bar's close icon, it routes
    // through the confirmation prompt.
    BackHandler { showExitPrompt = true }

    // The host is remembered so that a snackbar being shown survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState = snackbarHostState, uiState.snackbarState, onDismissSnackbar)
    // Runs in an effect keyed on success, so it fires once each time success becomes true, with
    // the checked id at that moment.
    LaunchedEffect(uiState.success) {
        // When success goes back to false the effect runs again, and this guard makes that run do
        // nothing.
        if (uiState.success) {
            onSuccess(uiState.checkedId)
        }
    }

    // This is driven only by actionLoading, independent of isLoading, which shows just the thin
    // progress bar inside the content.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    // The dialog always opens empty because value is fixed to "". It stays on screen until the
    // caller clears showEditor, for example after handling onNewCollection.
    if (uiState.showEditor) {
        TextFieldDialog(
            title = "新建收藏夹",
            placeholder = "名称",
            value = "",
            onDismiss = onDismissEditor,
            onConfirm = onNewCollection
        )
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "选择收藏夹",
                onClickNavigation = { showExitPrompt = true },
                navigationIcon = BbIcons.close,
                actions = {
                    BbAppBarButton(onClick = onShowEditor, text = "新建")
                }
            )
        },
        bottomBar = {
            BottomAppBar {
                // A positive id is required to submit. A checkedId of 0 disables the button, while
                // 42 enables it.
                val enabled = uiState.checkedId > 0
                BbButton(
                    onClick = onSubmit,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    enabled = enabled
                ) {
                    Text(text = "提交")
                }
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // zIndex 1f draws the bar above the LazyColumn inside the Box, so it overlaps the top
            // of the list instead of pushing it down.
            if (uiState.isLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f),
                )
            }
            LazyColumn(
                contentPadding = PaddingValues(16.dp)
            ) {
                // The empty card appears only after a successful load returns no items. While
                // loading, an empty list shows nothing here.
                if (uiState.loadingState is LoadingState.Success && uiState.items.isEmpty()) {
                    item(key = "empty_card") {
                        LoadingCard(
                            modifier = Modifier
                                .fillMaxWidth().height(200.dp),
                            loading = false,
                            errorMessage = "暂无收藏夹 请新建"
                        )
                    }
                }
                if (uiState.loadingState is LoadingState.Error) {
                    item(key = "error_card") {
                        // The is check smart-casts loadingState, so with exposes the Error state's
                        // message and needRetry. The retry action is offered only when needRetry
                        // is true.
                        with(uiState.loadingState) {
                            LoadingCard(
                                modifier = Modifier
                                    .fillMaxWidth().height(200.dp),
                                loading = false,
                                errorMessage = this.message,
                                retry = if (needRetry) { { onRetry() } } else null
                            )
                        }
                    }
                }
                // Keys are collection ids, so a duplicate id in items would make LazyColumn throw.
                items(uiState.items, key = { it.id }) {
                    TextWithRadioButtonCard(
                        modifier = Modifier.padding(bottom = 8.dp),
                        text = it.title,
                        checked = it.id == uiState.checkedId,
                        onClick = { onCheckItem(it.id) }
                    )
                }
                // This adds 100dp of scroll room after the last row.
                item(key = "end_spacer") {
                    Spacer(modifier = Modifier.height(100.dp))
                }
            }
        }
    }
}
