/*
 * Renders the screen for one recipe collection: a scaffold with a back-arrow top bar, a
 * pull-to-refresh recipe grid, and sheets and dialogs layered over it. Two kinds of state drive
 * the overlays. Flags remembered here control the collection-level menu and its delete
 * confirmation, while uiState.actionDialog picks the recipe-level sheet or dialog. This composable
 * never changes uiState itself; every action goes out through a callback, and the caller must
 * update uiState for a dialog to close or a result to appear.
 */
package com.tornevia.android.recipebox.collection

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.ConfirmDialog
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.OnBottomReached
import com.tornevia.android.recipebox.common.ui.components.PullRefresh
import com.tornevia.android.recipebox.common.ui.components.TextFieldDialog
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.model.UiCollectionRecipe
import com.tornevia.android.recipebox.common.ui.presentation.AddToActionSheet
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

/**
 * Each recipe-level callback takes a list of ids, so tapping one recipe and acting on a batch both
 * reach the caller through the same functions.
 */
@Composable
fun CollectionScreen(
    uiState: CollectionUiState,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onShowRenameDialog: () -> Unit,
    onDismissActionDialog: () -> Unit,
    onNewName: (String) -> Unit,
    onDeleteCollection: () -> Unit,
    onDeleteCollectionSuccess: () -> Unit,
    onShowItemEditor: () -> Unit,
    onClickRecipe: (UiCollectionRecipe) -> Unit,
    onLongClickRecipe: (UiCollectionRecipe) -> Unit,
    onClickRecipeActionBtn: (UiCollectionRecipe) -> Unit,
    onClickRecipeDeleteAction: (recipeId: List<Long>) -> Unit,
    onAddToShoppinglist: (List<Long>) -> Unit,
    onAddToCollection: (List<Long>) -> Unit,
    onAddToMealPlan: (List<Long>) -> Unit,
) {
    // Remembering a constant always yields 2; it is passed straight through as the first argument
    // of CollectionScreenGridContent.
    val maxSpan = remember { 2 }
    val snackbarHostState = remember { SnackbarHostState() }
    // These flags are held with remember, not rememberSaveable, so an open menu or prompt is lost
    // when the activity is recreated.
    val showMoreActions = remember { mutableStateOf(false) }
    val showDeleteCollectionPrompt = remember { mutableStateOf(false) }
    // The same state object goes to OnBottomReached and to the grid content, so bottom detection
    // watches the grid the user actually scrolls.
    val listState = rememberLazyGridState()

    listState.OnBottomReached {
        onLoadMore()
    }

    // Showing and dismissing the snackbar is delegated here, and dismissal is reported back so the
    // caller can clear snackbarState.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = { onDismissSnackbar() }
    )

    // This overlay is composed separately from actionDialog, so it can appear on top of any sheet
    // or dialog that is also open.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    // This runs in an effect keyed on deleteSuccess, so onDeleteCollectionSuccess is invoked
    // once when deleteSuccess becomes true, not on every recomposition.
    LaunchedEffect(uiState.deleteSuccess) {
        if (uiState.deleteSuccess) {
            onDeleteCollectionSuccess()
        }
    }

    // Both menu items hide the sheet first. Rename then hands off to the caller, while delete only
    // raises the local prompt, so no deletion reaches the caller until it is confirmed.
    if (showMoreActions.value) {
        MoreActionSheet(
            onDismiss = { showMoreActions.value = false },
            onClickRename = {
                showMoreActions.value = false
                onShowRenameDialog()
            },
            onClickDelete = {
                showMoreActions.value = false
                showDeleteCollectionPrompt.value = true
            }
        )
    }

    // The flag is cleared before onDeleteCollection is called, so the prompt closes whatever the
    // callback does. Success comes back later through deleteSuccess.
    if (showDeleteCollectionPrompt.value) {
        ConfirmDialog(
            message = "确定要删除此收藏夹吗？",
            onDismiss = { showDeleteCollectionPrompt.value = false },
            onConfirm = {
                showDeleteCollectionPrompt.value = false
                onDeleteCollection()
            }
        )
    }

    // Binding the dialog to action smart-casts it in each branch, giving access to ids or id. The
    // else branch covers null and any other variant by drawing nothing.
    when (val action = uiState.actionDialog) {
        CollectionScreenDialog.RenameDialog -> {
            // The field starts empty rather than holding the current name. onConfirm passes the
            // text to onNewName without dismissing, so the caller must reset actionDialog.
            TextFieldDialog(
                title = "重命名",
                label = "新名称",
                value = "",
                onDismiss = onDismissActionDialog,
                onConfirm = onNewName
            )
        }

        is CollectionScreenDialog.DeleteItemsPrompt -> {
            // Confirming does not call onDismissActionDialog, so the prompt stays visible until
            // the caller replaces actionDialog.
            ConfirmDialog(
                title = "删除食谱",
                message = "确定要删除选中的食谱吗？",
                onDismiss = onDismissActionDialog,
                onConfirm = {
                    onClickRecipeDeleteAction(action.ids)
                }
            )
        }

        is CollectionScreenDialog.ItemActions -> {
            // The delete entry appears only when uiState.isOwner is true. Each click dismisses the
            // sheet first, then wraps the single id in a list; for example, id 42 becomes
            // listOf(42).
            ItemActionSheet(
                showDeleteSection = uiState.isOwner,
                onDismiss = onDismissActionDialog,
                onClickShoppinglist = {
                    onDismissActionDialog()
                    onAddToShoppinglist(listOf(action.id))
                },
                onClickCollection = {
                    onDismissActionDialog()
                    onAddToCollection(listOf(action.id))
                },
                onClickPlan = {
                    onDismissActionDialog()
                    onAddToMealPlan(listOf(action.id))
                },
                onClickDelete = {
                    onDismissActionDialog()
                    onClickRecipeDeleteAction(listOf(action.id))
                }
            )
        }

        is CollectionScreenDialog.BatchAddToActions -> {
            // The batch sheet offers no delete option and passes action.ids through unchanged.
            AddToActionSheet(
                onDismiss = onDismissActionDialog,
                onClickShoppinglist = {
                    onDismissActionDialog()
                    onAddToShoppinglist(action.ids)
                },
                onClickCollection = {
                    onDismissActionDialog()
                    onAddToCollection(action.ids)
                },
                onClickPlan = {
                    onDismissActionDialog()
                    onAddToMealPlan(action.ids)
                }
            )
        }

        else -> { /* no-op */ }
    }

    // CollectionTopBarActions receives the mutable showMoreActions state itself, so it can open
    // MoreActionSheet.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.arrowBack,
                onClickNavigation = onClickNavigation,
                actions = {
                    CollectionTopBarActions(uiState, showMoreActions)
                },
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { innerPadding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            isRefreshing = uiState.listHeadLoading,
            onRefresh = onRefresh,
        ) {
            // CollectionScreenGridContent returns a function, which is then invoked with
            // PullRefresh's content receiver. Its arguments are positional and in a different
            // order from this screen's parameters, so they must match its signature.
            CollectionScreenGridContent(
                maxSpan,
                listState,
                uiState,
                onClickRecipe,
                onClickRecipeActionBtn,
                onLongClickRecipe,
                onRetry
            )(this)
        }
    }
}

@Composable
private fun MoreActionSheet(
    onDismiss: () -> Unit,
    onClickRename: () -> Unit,
    onClickDelete: () -> Unit,
) {
    // The rename label is a hard-coded literal, while the delete label comes from string
    // resources.
    BbModalBottomSheet(
        onDismissRequest = onDismiss
    ) {
        ActionSheetMenuItem(text = "重命名", icon = BbIcons.editBorder, onClick = onClickRename)
        ActionSheetMenuItem(
            text = stringResource(R.string.delete),
            icon = BbIcons.deleteBorder,
            onClick = onClickDelete
        )
    }
}

@Composable
private fun ItemActionSheet(
    showDeleteSection: Boolean,
    onDismiss: () -> Unit,
    onClickShoppinglist: () -> Unit,
    onClickCollection: () -> Unit,
    onClickPlan: () -> Unit,
    onClickDelete: () -> Unit,
) {
    // The menu order is shopping list, meal plan, then collection; the delete entry follows only
    // when allowed.
    BbModalBottomSheet(
        onDismissRequest = onDismiss
    ) {
        ActionSheetMenuItem(
            text = stringResource(id = R.string.add_to_shoppinglist),
            icon = BbIcons.shoppinglistBorder,
            onClick = onClickShoppinglist
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.add_to_mealplan),
            icon = BbIcons.mealplanBorder,
            onClick = onClickPlan
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.add_to_collection),
            icon = BbIcons.collectionBorder,
            onClick = onClickCollection
        )
        // The divider and delete entry are added together, so a non-owner sees neither.
        if (showDeleteSection) {
            HorizontalDivider()
            ActionSheetMenuItem(
                text = stringResource(id = R.string.delete),
                icon = BbIcons.deleteBorder,
                onClick = onClickDelete
            )
        }
    }
}
