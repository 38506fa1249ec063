/*
 * Renders the shopping list screen as a stateless Compose function: data comes in through
 * ShoppinglistUiState, and user actions leave through callbacks. It keeps local state only for the
 * open/closed flags of three bottom sheets and for a confirm dialog. The sort and checked-section
 * sheets open only from the list content, and the more sheet only from the top-bar actions, which
 * receive the same MutableState holders; this function then renders the sheet. Clear and delete go
 * through the local confirm dialog. The copy and rename dialogs are instead driven by
 * uiState.actionDialog, so they stay on screen until the caller changes that value.
 */
package com.tornevia.android.recipebox.shoppinglist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.ConfirmDialog
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbFloatingActionButton
import com.tornevia.android.recipebox.common.ui.components.TextFieldDialog
import com.tornevia.android.recipebox.common.ui.components.BbIconButton
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.PullRefresh
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import com.tornevia.android.recipebox.common.ui.theme.LocalExtendedThemeColors

/**
 * Item callbacks take a Long id; the floating action button passes -1 instead of an existing id.
 */
@Composable
fun ShoppinglistScreen(
    uiState: ShoppinglistUiState,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onRetry: () -> Unit,
    onShowItemEditor: (Long) -> Unit,
    onChangeSort: (ShoppinglistSort) -> Unit,
    onCheckedCard: (Long, Boolean) -> Unit,
    onClearCheckedItems: () -> Unit,
    onCheckedItemsAddToPantry: () -> Unit,
    onShowAllList: () -> Unit,
    onRenameList: (String) -> Unit,
    onCopyList: (String) -> Unit,
    onClearList: () -> Unit,
    onDeleteList: () -> Unit,
    onSetDefaultList: () -> Unit,
    onShowCopyNameDialog: () -> Unit,
    onShowRenameDialog: () -> Unit,
    onDismissActionDialog: () -> Unit,
) {
    // The host is remembered so it survives recomposition; SnackbarEffect posts into it and the
    // scaffold's SnackbarHost displays it.
    val snackbarHostState = remember { SnackbarHostState() }
    // action sheets
    // The list rows and the top bar open them through these holders.
    val sortActionSheetState = remember { mutableStateOf(false) }
    val checkedHeadActionSheetState = remember { mutableStateOf(false) }
    val moreActionSheetState = remember { mutableStateOf(false) }
    // These delegated vars read and write the same holders that are passed down, so closing a
    // sheet here also resets the flag a child set to open it.
    var showSortActionSheet by sortActionSheetState
    var showCheckedHeadActionSheet by checkedHeadActionSheetState
    var showMoreActionSheet by moreActionSheetState
    // confirm dialog
    var confirmMessage by remember { mutableStateOf("") }
    // Records which destructive action the confirm dialog will run. The CLEAR initial value is
    // always replaced before the dialog appears, because both paths that set showConfirmDialog
    // also set moreAction.
    var moreAction by remember { mutableStateOf(ShoppinglistAction.CLEAR) }
    var showConfirmDialog by remember { mutableStateOf(false) }
    // Shows uiState.snackbarState in the host and reports its dismissal through onDismissSnackbar.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = { onDismissSnackbar() }
    )
    if (showSortActionSheet) {
        // Each callback closes the sheet before forwarding, so a choice never leaves it open;
        // uiState.sort marks the current entry.
        SortActionSheet(sort = uiState.sort,
            onDismiss = { showSortActionSheet = false },
            onClick = { sort ->
                showSortActionSheet = false
                onChangeSort(sort)
            }
        )
    }
    if (showCheckedHeadActionSheet) {
        // Both entries close the sheet first and then forward to the caller, so the sheet never
        // stays open behind the following action.
        CheckedHeadActionSheet(
            onDismiss = { showCheckedHeadActionSheet = false },
            onClickPantry = { showCheckedHeadActionSheet = false; onCheckedItemsAddToPantry() },
            onClickDelete = { showCheckedHeadActionSheet = false; onClearCheckedItems() },
        )
    }
    if (showMoreActionSheet) {
        // Rename and copy close the sheet and ask the caller to open a text dialog. Clear and
        // delete are handled locally: they fill confirmMessage and moreAction, then raise the
        // confirm dialog.
        MoreActionSheet(
            isDefault = uiState.isDefaultList,
            onDismiss = { showMoreActionSheet = false },
            onClickRename = { showMoreActionSheet = false; onShowRenameDialog() },
            onClickClear = { showMoreActionSheet = false
                confirmMessage = "确定要清空此清单吗？"
                moreAction = ShoppinglistAction.CLEAR
                showConfirmDialog = true
            },
            onClickCopy = { showMoreActionSheet = false; onShowCopyNameDialog() },
            onClickSetDefault = { showMoreActionSheet = false; onSetDefaultList() },
            onClickDelete = { showMoreActionSheet = false
                confirmMessage = "确定要删除此清单吗？"
                moreAction = ShoppinglistAction.DELETE
                showConfirmDialog = true
            },
        )
    }
    // The trailing lambda is the confirm action; it hides the dialog before running the recorded
    // action.
    if (showConfirmDialog) {
        ConfirmDialog(
            message = confirmMessage,
            onDismiss = { showConfirmDialog = false }) {
            showConfirmDialog = false
            // The dispatch uses the moreAction value set at click time; the else branch makes any
            // other value a no-op.
            when (moreAction) {
                ShoppinglistAction.CLEAR -> onClearList()
                ShoppinglistAction.DELETE -> onDeleteList()
                else -> {}
            }
        }
    }
    // text field dialogs
    when (uiState.actionDialog) {
        // The name field is prefilled with the current bar title plus a suffix, and onCopyList
        // receives whatever text is confirmed.
        ShoppinglistActionDialog.COPY -> {
            TextFieldDialog(
                title = "新建清单",
                label = "名称",
                value = uiState.barTitle + " 复制",
                onDismiss = onDismissActionDialog,
                onConfirm = onCopyList
            )
        }
        // Unlike copy, the rename field starts empty rather than holding the current title.
        ShoppinglistActionDialog.RENAME -> {
            TextFieldDialog(
                title = "重命名",
                label = "新名称",
                value = "",
                onDismiss = onDismissActionDialog,
                onConfirm = onRenameList
            )
        }
        else -> {}
    }
    // This loading dialog is drawn over the screen while actionLoading is true, separately from
    // the pull-refresh indicator driven by isLoading.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        contentWindowInsets = WindowInsets.statusBars,
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.menu,
                onClickNavigation = onClickNavigation,
            ) {
                // ShoppinglistTopBarActions returns something invoked with the app bar's scope as
                // receiver. It gets the more-sheet holder so its button can open that sheet.
                ShoppinglistTopBarActions(
                    onShowAllList = onShowAllList,
                    uiState = uiState,
                    showMoreActionSheet = moreActionSheetState
                )(this)
            }
        },
        floatingActionButton = {
            if (!uiState.listIsUndefined) {
                // The button is offered only when listIsUndefined is false. It passes -1 to the
                // editor callback instead of an item id.
                BbFloatingActionButton(
                    onClick = { onShowItemEditor(-1) },
                    icon = BbIcons.add
                )
            }
        }
    ) { padding ->
        PullRefresh(
            isRefreshing = uiState.isLoading,
            onRefresh = onRetry,
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // ShoppinglistScreenBoxContent is constructed on each recomposition of this block, and
            // Content() runs with it as receiver. It receives the sort and checked-head holders so
            // its rows can open those sheets.
            with(
                ShoppinglistScreenBoxContent(
                    uiState = uiState,
                    onRetry = onRetry,
                    showSortActionSheet = sortActionSheetState,
                    onShowItemEditor = onShowItemEditor,
                    onCheckedCard = onCheckedCard,
                    showCheckedHeadActionSheet = checkedHeadActionSheetState
                )
            ) { Content() }
        }
    }
}

/**
 * Builds a header row: a one-line title that takes the remaining width, and a trailing icon button
 * whose click goes to onClickBtn.
 */
@Composable
internal fun CheckedSectionHead(
    modifier: Modifier = Modifier,
    onClickBtn: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SectionTitle(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            title = "已购买"
        )
        BbIconButton(
            modifier = Modifier.padding(end = 8.dp),
            onClick = onClickBtn,
            imageVector = BbIcons.moreHoriz
        )
    }
}

/**
 * Draws a single-line bold title that ellipsizes instead of wrapping, so a long title cannot push
 * the row's other children out.
 */
@Composable
internal fun SectionTitle(modifier: Modifier = Modifier, title: String) {
    Text(
        text = title,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}

/**
 * PRIVATE
 */
@Composable
private fun SortActionSheet(
    sort: ShoppinglistSort,
    onDismiss: () -> Unit,
    onClick: (ShoppinglistSort) -> Unit
) {
    BbModalBottomSheet(onDismissRequest = onDismiss) {
        // Lists every sort option, labelled by its code; only the entry equal to sort gets a check
        // icon. Picking any entry, including the current one, calls onClick.
        ShoppinglistSort.entries.forEach {
            ActionSheetMenuItem(
                text = it.code,
                icon = if (sort == it) BbIcons.checkBorder else null,
                onClick = { onClick(it) }
            )
        }
    }
}

@Composable
private fun CheckedHeadActionSheet(
    onDismiss: () -> Unit,
    onClickPantry: () -> Unit,
    onClickDelete: () -> Unit
) {
    // Both entries just invoke their callbacks; closing the sheet is left to the lambdas passed in
    // by ShoppinglistScreen.
    BbModalBottomSheet(onDismissRequest = onDismiss) {
        ActionSheetMenuItem(
            text = stringResource(id = R.string.add_to_pantry),
            icon = BbIcons.pantryBorder,
            onClick = onClickPantry
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.delete),
            icon = BbIcons.deleteBorder,
            onClick = onClickDelete
        )
    }
}

/**
 * When isDefault keeps its false default, the sheet shows the set-default and delete entries
 * instead of the star entry.
 */
@Composable
private fun MoreActionSheet(
    isDefault: Boolean = false,
    onDismiss: () -> Unit,
    onClickRename: () -> Unit,
    onClickClear: () -> Unit,
    onClickCopy: () -> Unit,
    onClickSetDefault: () -> Unit,
    onClickDelete: () -> Unit
) {
    // Rename, copy and clear are always offered; the remaining entries depend on isDefault.
    BbModalBottomSheet(onDismissRequest = onDismiss) {
        ActionSheetMenuItem(
            text = "重命名",
            icon = BbIcons.editBorder,
            onClick = onClickRename
        )
        ActionSheetMenuItem(
            text = "复制清单",
            icon = BbIcons.contentCopy,
            onClick = onClickCopy
        )
        ActionSheetMenuItem(
            text = "清空清单",
            icon = BbIcons.clearAllBorder,
            onClick = onClickClear
        )
        // For a default list, the star entry only dismisses the sheet, and no delete entry is
        // shown, so a default list cannot be deleted from here.
        if (isDefault) {
            ActionSheetMenuItem(
                text = "默认清单",
                icon = BbIcons.star,
                iconTint = LocalExtendedThemeColors.current.ratingStarActive,
                onClick = onDismiss
            )
        } else {
            ActionSheetMenuItem(
                text = "设为默认",
                icon = BbIcons.starBorder,
                onClick = onClickSetDefault
            )
            ActionSheetMenuItem(
                text = "删除清单",
                icon = BbIcons.deleteBorder,
                onClick = onClickDelete
            )
        }
    }
}
