/*
 * Draws the pantry screen from a PantryUiState and a set of callbacks, and passes every user
 * action back to the caller rather than changing the state itself. PantryScreen first shows the
 * action dialog named by uiState.actionDialog and a loading box while an action runs. It then lays
 * out a scaffold whose pull-to-refresh body is a LazyColumn of header tabs, list head, load-state
 * card and one card per item. Each card reports click, long click, category tap and menu tap for
 * its own item, while the checked mask and the selected tab chip only mirror the state passed in.
 */
package com.tornevia.android.recipebox.pantry

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbIconButton
import com.tornevia.android.recipebox.common.ui.components.BbTag
import com.tornevia.android.recipebox.common.ui.components.EmptyCard
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.components.TabText
import com.tornevia.android.recipebox.common.ui.components.BbFloatingActionButton
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbOutlinedCard
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.CheckedMask
import com.tornevia.android.recipebox.common.ui.components.ConfirmDialog
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.PullRefresh
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.model.UiPantryItem
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.pantry.ui.PantryQuantityEditor

/**
 * Root of the screen; every parameter ending in a callback is forwarded unchanged to the dialog,
 * scaffold or card that raises it.
 */
@Composable
fun PantryScreen(
    uiState: PantryUiState,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onRetry: () -> Unit,
    onChangeTab: (PantryHeaderTab) -> Unit,
    onClickCard: (UiPantryItem) -> Unit,
    onLongClickCard: (UiPantryItem) -> Unit,
    onClickCategory: (UiPantryItem) -> Unit,
    onClickActionButton: (UiPantryItem) -> Unit,
    onDismissActionDialog: () -> Unit,
    onUpdateQuantity: (Double) -> Unit,
    onShowItemEditor: (Long) -> Unit,
    onDeleteItems: () -> Unit,
    onClickItemDelete: (Long) -> Unit,
) {
    // The host state is remembered so queued and shown snackbars survive recomposition;
    // SnackbarEffect feeds it from uiState.snackbarState.
    val snackbarHostState = remember { SnackbarHostState() }
    // Shadows the parameter with a lambda that is only rebuilt when the passed callback changes,
    // so SnackbarEffect sees a stable instance across recompositions.
    val onDismissSnackbar = remember(onDismissSnackbar) { { onDismissSnackbar() } }
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)

    // At most one dialog is shown at a time, chosen by the type of actionDialog; any other value
    // shows no dialog.
    when (val dialog = uiState.actionDialog) {
        is PantryScreenDialog.QuantityEditor -> {
            // Edit closes this dialog before asking for the full editor of the same item; confirm
            // hands the entered Double to onUpdateQuantity, and a non-null error message from the
            // state is shown inside the editor.
            PantryQuantityEditor(
                name = dialog.item.name,
                desc = dialog.item.description,
                quantity = dialog.item.quantity,
                errorMessage = uiState.quantityEditorErrorMessage,
                onClickEdit = {
                    onDismissActionDialog()
                    onShowItemEditor(dialog.item.itemId)
                },
                onDismiss = onDismissActionDialog,
                onConfirm = onUpdateQuantity,
            )
        }

        // The confirm button calls onDeleteItems with no id, so which items go is decided by the
        // caller's state; dismissing only calls onDismissActionDialog.
        PantryScreenDialog.DeletePrompt -> {
            // Title and message are fixed literals here rather than string resources.
            ConfirmDialog(
                title = "删除物品",
                message = "确定要删除选中的物品吗？",
                onDismiss = onDismissActionDialog,
                onConfirm = onDeleteItems,
            )
        }

        is PantryScreenDialog.ItemActions -> {
            // Edit dismisses the sheet and then opens the editor for dialog.id; delete only passes
            // the id on and leaves closing the sheet to the caller.
            ItemActionSheet(
                onDismiss = onDismissActionDialog,
                onClickEdit = {
                    onDismissActionDialog()
                    onShowItemEditor(dialog.id)
                },
                onClickDelete = { onClickItemDelete(dialog.id) },
            )
        }

        else -> Unit
    }

    // Drawn in addition to any dialog above, so a running action can sit on top of an open dialog.
    if (uiState.actionLoading) DialogBoxLoading()

    // The FAB calls onShowItemEditor with 0, while the edit paths pass a real item id; only the
    // status-bar insets are applied to the content.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.pantry),
                navigationIcon = BbIcons.menu,
                onClickNavigation = onClickNavigation,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            BbFloatingActionButton(
                onClick = { onShowItemEditor(0) },
                icon = BbIcons.add,
            )
        },
        contentWindowInsets = WindowInsets.statusBars,
    ) { paddingValues ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            isRefreshing = uiState.isLoading,
            onRefresh = onRetry,
        ) {
            // Pull-to-refresh shows uiState.isLoading and calls onRetry, the same callback the
            // error card's retry uses.
            PantryContent(
                uiState = uiState,
                onRetry = onRetry,
                onChangeTab = onChangeTab,
                onClickCard = onClickCard,
                onLongClickCard = onLongClickCard,
                onClickCategory = onClickCategory,
                onClickActionButton = onClickActionButton,
            )
        }
    }
}

/**
 * Chip row in a fixed order: All, Expired, NearExpired, Empty, then the given categories, then
 * Unknown last.
 */
@Composable
internal fun HeaderTabRows(
    modifier: Modifier = Modifier,
    currentTab: PantryHeaderTab,
    tabs: List<PantryHeaderTab.Category>,
    onClick: (PantryHeaderTab) -> Unit,
) {
    // Lazy keys must be unique within the row, so category names must differ from each other and
    // from the fixed keys used below.
    LazyRow(modifier = modifier) {
        item(key = "all") {
            HeaderTab(
                value = PantryHeaderTab.All,
                selected = currentTab,
                onChangeTab = onClick,
            )
        }
        item(key = "expired") {
            HeaderTab(
                value = PantryHeaderTab.Expired,
                selected = currentTab,
                onChangeTab = onClick,
            )
        }
        item(key = "near_expired") {
            HeaderTab(
                value = PantryHeaderTab.NearExpired,
                selected = currentTab,
                onChangeTab = onClick,
            )
        }
        item(key = "empty") {
            HeaderTab(
                value = PantryHeaderTab.Empty,
                selected = currentTab,
                onChangeTab = onClick,
            )
        }
        // Categories are keyed by name, so a tab keeps its position identity when the list is
        // reordered.
        items(tabs, key = { it.name }) { item ->
            HeaderTab(
                value = item,
                selected = currentTab,
                onChangeTab = onClick,
            )
        }
        item(key = "unknown") {
            HeaderTab(
                value = PantryHeaderTab.Unknown,
                selected = currentTab,
                onChangeTab = onClick,
            )
        }
    }
}

/**
 * One item card; the whole box, not just the card, takes click and long click, so the mask area
 * responds too.
 */
@Composable
internal fun PantryCard(
    modifier: Modifier = Modifier,
    item: UiPantryItem,
    isChecked: Boolean,
    onClickCard: () -> Unit,
    onLongClickCard: () -> Unit,
    onClickCategory: () -> Unit,
    onClickActionButton: () -> Unit,
) {
    // Text and the check icon inside inherit onSurface as their content color.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
        // IntrinsicSize.Min makes the box as tall as the card, so the mask's fillMaxSize matches
        // the card instead of growing.
        Box(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .combinedClickable(
                    onLongClick = onLongClickCard,
                    onClick = onClickCard,
                ),
            contentAlignment = Alignment.TopStart,

        ) {
            // The card sits 16dp in horizontally and 8dp vertically from the box edge.
            BbOutlinedCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp, horizontal = 16.dp),
            ) {
                PantryCardContent(
                    item = item,
                    onClickActionButton = onClickActionButton,
                    onClickCategory = onClickCategory,
                )
            }
            if (isChecked) {
                // The mask uses 14dp and 6dp padding, so it reaches 2dp past the card on every
                // side, covering its border.
                CheckedMask(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                ) {
                    // No content description is given, so the checked state is not announced by
                    // screen readers.
                    Icon(imageVector = BbIcons.checkBorder, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Bottom sheet with edit and delete entries; each entry only calls its callback, and swiping the
 * sheet away calls onDismiss.
 */
@Composable
private fun ItemActionSheet(
    onDismiss: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit,
) {
    BbModalBottomSheet(onDismissRequest = onDismiss) {
        ActionSheetMenuItem(
            text = stringResource(R.string.edit),
            icon = BbIcons.editBorder,
            onClick = onClickEdit,
        )
        ActionSheetMenuItem(
            text = stringResource(R.string.delete),
            icon = BbIcons.deleteBorder,
            onClick = onClickDelete,
        )
    }
}

/**
 * Design-time preview of a single card inside the app theme.
 */
@Preview
@Composable
private fun CardPreview() {
    BbTheme {
        PantryCardPreviewContent()
    }
}

/**
 * The list under the top bar: the header tabs, the list head, the load state and one card per item
 * of the current tab.
 */
@Composable
private fun PantryContent(
    uiState: PantryUiState,
    onRetry: () -> Unit,
    onChangeTab: (PantryHeaderTab) -> Unit,
    onClickCard: (UiPantryItem) -> Unit,
    onLongClickCard: (UiPantryItem) -> Unit,
    onClickCategory: (UiPantryItem) -> Unit,
    onClickActionButton: (UiPantryItem) -> Unit,
) {
    val items = uiState.items
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // The returned content is invoked with this item's scope; keys "tabs" and "head" keep
        // these rows fixed at the top.
        item(key = "tabs") { PantryHeaderTabsItem(uiState, onChangeTab)(this) }
        item(key = "head") { PantryListHeadItem(uiState)(this) }
        // Error adds a card with retry only when needRetry is true; Success with no items adds an
        // empty card; any other state adds no status row.
        when (val loadingState = uiState.loadingState) {
            is LoadingState.Error -> item(key = "error") {
                LoadingCard(
                    errorMessage = loadingState.message,
                    retry = if (loadingState.needRetry) onRetry else null,
                )
            }
            is LoadingState.Success -> if (items.isEmpty()) item(key = "empty") {
                EmptyCard(modifier = Modifier.fillMaxWidth().height(200.dp))
            }
            else -> Unit
        }
        // Keys come from each item through PantryItemIdKey and must stay unique across the whole
        // column, including the fixed row keys above.
        items(
            count = items.size,
            key = { index -> PantryItemIdKey(items[index]) },
        ) { index ->
            PantryItemsContent(
                items = items,
                uiState = uiState,
                onClickCard = onClickCard,
                onLongClickCard = onLongClickCard,
                onClickCategory = onClickCategory,
                onClickActionButton = onClickActionButton,
            )(this, index)
        }
    }
}

@Composable
private fun HeaderTab(
    value: PantryHeaderTab,
    selected: PantryHeaderTab,
    onChangeTab: (PantryHeaderTab) -> Unit,
) {
    // A chip is selected when its own tab equals the current tab; a tap always reports its own
    // tab, even if it is already selected.
    FilterChip(
        selected = value == selected,
        onClick = { onChangeTab(value) },
        label = { TabText(text = value.label) },
        modifier = Modifier.padding(start = 8.dp),
    )
}

/**
 * The five built-in tabs get fixed labels and a category shows its own name; the when has no else,
 * so a new tab type needs a branch here.
 */
private val PantryHeaderTab.label: String
    get() = when (this) {
        PantryHeaderTab.All -> "全部"
        PantryHeaderTab.Expired -> "已过期"
        PantryHeaderTab.NearExpired -> "即将过期"
        PantryHeaderTab.Empty -> "已用完"
        PantryHeaderTab.Unknown -> "未分类"
        is PantryHeaderTab.Category -> name
    }

/**
 * Text column on the left takes all spare width through weight, leaving the menu button at the
 * right edge.
 */
@Composable
private fun PantryCardContent(
    item: UiPantryItem,
    onClickActionButton: () -> Unit,
    onClickCategory: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = item.name, style = MaterialTheme.typography.titleMedium)
            // Quantity and unit are joined with one space, so "6" and "个" show as "6 个".
            Text(text = "${item.quantity} ${item.unit}", style = MaterialTheme.typography.bodyMedium)
            // Description, expiry text and category tag are each skipped when blank, while the
            // purchase date line is always drawn.
            if (item.description.isNotBlank()) {
                Text(text = item.description, style = MaterialTheme.typography.bodySmall)
            }
            Text(text = item.purchaseDate, style = MaterialTheme.typography.labelSmall)
            if (item.expiresDate.isNotBlank()) {
                // The expiry text turns the error color when the item is expired or near expiry,
                // otherwise it uses onSurfaceVariant.
                Text(
                    text = item.expiresDate,
                    style = MaterialTheme.typography.labelSmall,
                    color = if (item.isExpired || item.isNearExpired) MaterialTheme.colorScheme.error
                    else MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            if (item.category.isNotBlank()) {
                // Only the tag reports onClickCategory; tapping elsewhere on the card falls
                // through to the card's own click.
                BbTag(modifier = Modifier.padding(top = 4.dp), text = item.category, onClick = onClickCategory)
            }
        }
        BbIconButton(onClick = onClickActionButton, imageVector = BbIcons.moreVert)
    }
}

/**
 * Sample near-expiry item with an empty description, so the preview shows the error-colored expiry
 * line and no description row.
 */
@Composable
private fun PantryCardPreviewContent() {
    PantryCard(
        item = UiPantryItem(
            id = 1L,
            name = "鸡蛋",
            quantity = "6",
            unit = "个",
            description = "",
            category = "蛋类",
            purchaseDate = "购买于 2024-01-01",
            expiresDate = "3天后过期",
            isExpired = false,
            isNearExpired = true,
        ),
        isChecked = false,
        onClickCard = {},
        onLongClickCard = {},
        onClickCategory = {},
        onClickActionButton = {},
    )
}
