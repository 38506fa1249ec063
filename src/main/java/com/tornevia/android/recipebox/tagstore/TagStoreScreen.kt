/*
 * Renders a store list screen from a TagStoreUiState and passes every user action to callbacks
 * supplied by the caller. Its only local state is whether the sort sheet is open. Overlays are
 * declared first: the snackbar effect, the optional sort sheet, a loading dialog while an action
 * runs, and an action sheet or delete prompt chosen by uiState.actionDialog. The scaffold then
 * shows a top bar over a lazy list made of a header, optional empty and error cards, the store
 * cells and a trailing spacer. The action sheet and delete prompt appear only when the incoming
 * state carries the matching dialog, so a store id goes from the cell to a callback and comes back
 * through uiState.
 */
package com.tornevia.android.recipebox.tagstore

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.StoreSort
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.ConfirmDialog
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.FormLabel
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.components.EmptyCard
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.StoreCell
import com.tornevia.android.recipebox.common.ui.presentation.StoreSortSheet
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TagStoreScreen(
    uiState: TagStoreUiState,
    onRetry: () -> Unit,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onDismissActionDialog: () -> Unit,
    onClickStoreActionEdit: (Long) -> Unit,
    onClickStoreActionDelete: (Long) -> Unit,
    onDeleteStore: (Long) -> Unit,
    onClickStore: (Long) -> Unit,
    onClickStoreActions: (Long) -> Unit,
    onChangeSort: (StoreSort) -> Unit,
) {
    // The host is remembered so it stays the same across recompositions. SnackbarEffect pairs it
    // with the message state in uiState and with onDismissSnackbar.
    val snackbarState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarState, uiState.snackbarState, onDismissSnackbar)
    // Held with plain remember, not in uiState, so the open state is lost when the screen leaves
    // composition or the activity is recreated.
    var showSortSheet by remember { mutableStateOf(false) }
    if (showSortSheet) {
        StoreSortSheet(
            sort = uiState.sort,
            onDismiss = { showSortSheet = false }) {
            // Closing the sheet comes before reporting the new sort, so choosing an option does
            // both. Dismissing without a choice only closes the sheet and leaves the sort as it
            // was.
            showSortSheet = false
            onChangeSort(it)
        }
    }
    // This is independent of actionDialog, so the loading box can appear at the same time as a
    // sheet or prompt.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // Binding actionDialog to a local val lets each branch smart-cast it and read id from the same
    // value. Null or any other dialog type draws nothing.
    when (val dialog = uiState.actionDialog) {
        is TagStoreScreenDialog.ItemActions -> {
            // Neither edit nor delete closes this sheet here. It disappears only when the caller
            // changes actionDialog.
            ItemActionSheet(
                onDismiss = onDismissActionDialog,
                onClickEdit = { onClickStoreActionEdit(dialog.id) },
                onClickDelete = { onClickStoreActionDelete(dialog.id) })
        }
        is TagStoreScreenDialog.DeleteItemPrompt -> {
            // Only the id goes to onDeleteStore. The name is used just for the message, and
            // dismissing uses the same callback as the action sheet.
            ConfirmDialog(
                title = "删除",
                message = "确定要删除${dialog.name}吗？",
                onDismiss = onDismissActionDialog,
                onConfirm = { onDeleteStore(dialog.id) }
            )
        }
        else -> {}
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.arrowBack,
                onClickNavigation = onClickNavigation
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarState)
        }
    ) { innerPadding ->
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colorScheme.onSurface,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                // zIndex(1f) draws the bar above the LazyColumn. Without it, the list would paint
                // over the bar, because it is declared later in the same Box.
                if (uiState.listIsLoading) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .zIndex(1f)
                    )
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The header is always the first row, even when the list is empty or has
                    // failed to load. The count is items.size, so three stores show 3. Tapping the
                    // sort button opens the sheet.
                    item(key = "header") {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            FormLabel(text = "商铺 ${uiState.items.size}")
                            BbTextButton(
                                icon = BbIcons.listSort,
                                text = uiState.sort.desc,
                                onClick = { showSortSheet = true })
                        }
                    }
                    // The empty card and the error card are independent checks. An empty list
                    // whose load failed shows both, with the empty card first.
                    if (uiState.items.isEmpty()) {
                        item(key = "log_empty_cell") {
                            EmptyCard()
                        }
                    }
                    // The retry action is passed only when needRetry is set; null gives a card
                    // without retry.
                    if (uiState.listLoadingState is LoadingState.Error) {
                        item(key = "log_error_cell") {
                            LoadingCard(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(200.dp),
                                errorMessage = uiState.listLoadingState.message,
                                retry = if (uiState.listLoadingState.needRetry) onRetry else null
                            )
                        }
                    }
                    // The "store_" prefix stops item keys from colliding with the fixed keys such
                    // as "header". LazyColumn rejects duplicate keys, so store ids must be unique.
                    // Stable keys also let animateItem move rows when the sort order changes.
                    items(items = uiState.items, key = { "store_${it.id}" }) {
                        StoreCell(
                            cover = it.cover,
                            modifier = Modifier
                                .animateItem()
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp),
                            title = it.title,
                            address = it.address,
                            rating = it.rating,
                            remark = it.remark,
                            logCount = it.logCount,
                            amount = it.amount,
                            onClick = {
                                onClickStore(it.id)
                            },
                            onClickActionBtn = {
                                onClickStoreActions(it.id)
                            }
                        )
                    }
                    // An 8dp padding on every side of an empty Spacer makes it 16dp tall, which
                    // leaves room below the last cell.
                    item(key = "end_spacer") {
                        Spacer(modifier = Modifier.padding(8.dp))
                    }
                }
            }
        }
    }
}

/**
 * Shows two menu rows in a bottom sheet and keeps no state of its own. Dismissal is reported
 * through onDismiss only.
 */
@Composable
private fun ItemActionSheet(
    onDismiss: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit,
) {
    BbModalBottomSheet(onDismissRequest = onDismiss) {
        ActionSheetMenuItem(
            text = stringResource(id = R.string.edit),
            icon = BbIcons.editBorder,
            onClick = onClickEdit
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.delete),
            icon = BbIcons.deleteBorder,
            onClick = onClickDelete
        )
    }
}
