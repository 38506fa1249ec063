/*
 * Renders the store list screen from a single StoreSquareUiState and sends every user action back
 * up through the callback parameters. Only the sort sheet's visibility is kept here; everything
 * else is read from the state. The action dialog field picks at most one overlay: an item action
 * sheet or a delete confirmation. A loading box and a snackbar sit alongside the scaffold, and
 * pull-to-refresh and the page's retry both call onRetry.
 */
package com.tornevia.android.recipebox.storesquare

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.StoreSort
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.ConfirmDialog
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.PullRefresh
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.StorePage
import com.tornevia.android.recipebox.common.ui.presentation.StoreSortSheet
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

@Composable
fun StoreSquareScreen(
    uiState: StoreSquareUiState,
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
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // The lambda only forwards to onDismissSnackbar. SnackbarEffect decides when to call it for
    // the current uiState.snackbarState.
    SnackbarEffect(snackbarHostState, uiState.snackbarState) { onDismissSnackbar() }
    // Plain remember, not rememberSaveable, so an open sort sheet closes after a configuration
    // change.
    var showSortSheet by remember { mutableStateOf(false) }

    if (showSortSheet) {
        StoreSortSheet(
            sort = uiState.sort,
            onDismiss = { showSortSheet = false },
            onClick = {
                showSortSheet = false
                onChangeSort(it)
            },
        )
    }

    // Null or any other dialog value falls to the empty branch and draws nothing. Neither branch
    // clears the dialog itself, including confirm, so it stays until the caller changes
    // actionDialog.
    uiState.actionDialog.let { dialog ->
        when (dialog) {
            is StoreSquareScreenDialog.DeleteItemPrompt -> {
                ConfirmDialog(
                    title = "删除",
                    message = "确定要删除${dialog.name}吗？",
                    onDismiss = onDismissActionDialog,
                    onConfirm = { onDeleteStore(dialog.id) },
                )
            }

            is StoreSquareScreenDialog.ItemActions -> {
                // Edit and delete capture dialog.id from this composition, so each acts on the
                // store whose actions were opened.
                ItemActionSheet(
                    onDismiss = onDismissActionDialog,
                    onClickEdit = { onClickStoreActionEdit(dialog.id) },
                    onClickDelete = { onClickStoreActionDelete(dialog.id) },
                )
            }

            else -> {}
        }
    }

    // Drawn beside the scaffold rather than inside it, and shown whenever actionLoading is true,
    // independent of which dialog is active.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    // The top bar's add action reuses the edit callback with id 0; what 0 means is left to that
    // callback.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.arrowBack,
                actionIcon = BbIcons.add,
                onClickNavigation = onClickNavigation,
                onClickAction = { onClickStoreActionEdit(0) }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { contentPadding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            isRefreshing = uiState.storeListIsLoading,
            onRefresh = onRetry
        ) {
            // onClickSort only flips the local flag, so StorePage never handles sorting itself;
            // the chosen sort returns through onChangeSort.
            StorePage(
                modifier = Modifier.fillMaxSize(),
                sort = uiState.sort,
                storeList = uiState.storeList,
                loadingState = uiState.storeListLoadingState,
                onClickStore = onClickStore,
                onClickStoreActions = onClickStoreActions,
                onRetry = onRetry,
                onClickSort = { showSortSheet = true },
            )
        }
    }
}

/**
 * Shows two menu items, edit and delete, in a modal bottom sheet. Tapping an item does not dismiss
 * the sheet; it stays up while the caller keeps the ItemActions dialog in uiState.
 */
@Composable
private fun ItemActionSheet(
    onDismiss: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit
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
