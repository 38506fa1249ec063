/*
 * Shows the detail screen of one store and sends every user action back through callbacks, without
 * changing any data itself. Food-level dialogs come from uiState.actionDialog, so the caller
 * decides when they open and close. The store-level sheet and its delete prompt use local
 * remembered flags instead. Deleting a store takes three steps: the top-bar actions set
 * showStoreActions, the sheet's delete item opens the prompt, and confirming calls onDeleteStore.
 * The screen then waits for uiState.deleteSuccess before calling onDeleteStoreSuccess.
 */
package com.tornevia.android.recipebox.store

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

/**
 * Each callback that takes a Long gets the food id held by the current actionDialog or passed up
 * from the list body; onClickTag gets the tag text.
 */
@Composable
fun StoreScreen(
    uiState: StoreUiState,
    onRetry: () -> Unit,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onDismissActionDialog: () -> Unit,
    onClickStoreActionEdit: () -> Unit,
    onDeleteStore: () -> Unit,
    onDeleteStoreSuccess: () -> Unit,
    onClickFoodActionAddToMealPlan: (Long) -> Unit,
    onClickFoodActionAddToShoppinglist: (Long) -> Unit,
    onClickFoodActionEdit: (Long) -> Unit,
    onClickFoodActionDelete: (Long) -> Unit,
    onDeleteFood: (Long) -> Unit,
    onClickFood: (Long) -> Unit,
    onClickPhone: () -> Unit,
    onClickFoodActions: (Long) -> Unit,
    onClickTag: (String) -> Unit,
    onClickInsertFoodBtn: () -> Unit,
) {
    // Remembered here and passed into StoreScreenBody, so the scroll position lasts across
    // recompositions of the body.
    val listState = rememberLazyListState()
    // This is shared with StoreScreenTopBarActions in the top bar. The store sheet below is shown while
    // it is true.
    val showStoreActions = remember { mutableStateOf(false) }
    // One host instance serves both SnackbarEffect and the scaffold's SnackbarHost, so messages go
    // to this screen's snackbar slot.
    val snackbarHostState = remember {
        SnackbarHostState()
    }

    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = onDismissSnackbar
    )
    // This is composed apart from actionDialog, so the loading dialog can appear together with a
    // confirm dialog or action sheet.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // The call happens during composition, not in an effect, so it runs again on each
    // recomposition for as long as deleteSuccess stays true.
    if (uiState.deleteSuccess) {
        onDeleteStoreSuccess()
    }

    // The subject is bound to a val, so each branch is smart-cast and its lambdas capture that
    // dialog's id. A null value or any other subtype draws nothing.
    when (val actionDialog = uiState.actionDialog) {
        is StoreScreenDialog.DeleteFoodPrompt -> {
            // Confirming only calls onDeleteFood; the dialog stays open until the caller changes
            // uiState.actionDialog. The message says the food is only removed from this store, not
            // deleted.
            ConfirmDialog(
                title = "删除食物",
                message = "此操作只会从商铺中移除${actionDialog.name}，" +
                        "并不会删除食物本身，确定要继续吗？",
                onDismiss = onDismissActionDialog,
                onConfirm = {
                    onDeleteFood.invoke(actionDialog.id)
                }
            )
        }
        is StoreScreenDialog.ItemActions -> {
            // The menu items don't close the sheet themselves; it goes away only when
            // uiState.actionDialog changes.
            ItemActionSheet(
                onDismiss = onDismissActionDialog,
                onClickPlan = {
                    onClickFoodActionAddToMealPlan.invoke(actionDialog.id)
                },
                onClickShoppinglist = {
                    onClickFoodActionAddToShoppinglist.invoke(actionDialog.id)
                },
                onClickEdit = { onClickFoodActionEdit.invoke(actionDialog.id) },
                onClickDelete = { onClickFoodActionDelete.invoke(actionDialog.id) }
            )
        }
        else -> {

        }
    }

    // This uses remember rather than rememberSaveable, so an open prompt is lost when the activity
    // is recreated.
    val showStoreDeletePrompt = remember { mutableStateOf(false) }
    if (showStoreDeletePrompt.value) {
        // onConfirm clears the flag before calling onDeleteStore, so the prompt closes at once.
        // Any progress is then shown by the actionLoading dialog.
        ConfirmDialog(
            title = "删除",
            message = "确定要删除商铺吗？删除商铺不会同步删除旗下的食物",
            onDismiss = { showStoreDeletePrompt.value = false },
            onConfirm = {
                showStoreDeletePrompt.value = false
                onDeleteStore.invoke()
            }
        )
    }
    // Each option closes the sheet first. Delete opens the confirm prompt instead of deleting, so
    // a store is never removed with a single tap.
    if (showStoreActions.value) {
        StoreActionSheet(
            onDismiss = { showStoreActions.value = false },
            onClickEdit = {
                showStoreActions.value = false
                onClickStoreActionEdit.invoke()
            },
            onClickDelete = {
                showStoreActions.value = false
                showStoreDeletePrompt.value = true
            }
        )
    }

    // StoreScreenTopBarActions returns a function that is applied with (this), the receiver of the
    // actions slot. It gets showStoreActions so it can open the store sheet.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.detail.name,
                navigationIcon = BbIcons.arrowBack,
                onClickNavigation = onClickNavigation,
                actions = {
                    StoreScreenTopBarActions(
                        onClickInsertFoodBtn = onClickInsertFoodBtn,
                        uiState = uiState,
                        showStoreActions = showStoreActions
                    )(this)
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }) { innerPadding ->
        val topPadding = innerPadding.calculateTopPadding()
        // Text and icons in the body take onSurface as their default colour unless they set one.
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colorScheme.onSurface
        ) {
            // The full innerPadding and its top part are passed separately, so the body can use
            // the top inset on its own.
            StoreScreenBody(
                contentPadding = innerPadding,
                uiState = uiState,
                listState = listState,
                topPadding = topPadding,
                onRetry = onRetry,
                onClickPhone = onClickPhone,
                onClickTag = onClickTag,
                onClickFood = onClickFood,
                onClickFoodActions = onClickFoodActions,
            )
        }
    }
}

/**
 * It holds only the two menu rows; the caller's lambdas decide whether a click also closes the
 * sheet.
 */
@Composable
private fun StoreActionSheet(
    onDismiss: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit,
) {
    BbModalBottomSheet(
        onDismissRequest = onDismiss,
        content = {
            ActionSheetMenuItem(
                text = stringResource(id = R.string.edit) ,
                icon = BbIcons.editBorder,
                onClick = onClickEdit
            )
            ActionSheetMenuItem(
                text = stringResource(id = R.string.delete),
                icon = BbIcons.deleteBorder,
                onClick = onClickDelete
            )
        }
    )
}

/**
 * Rows are shown in this order: shopping list, meal plan, a divider, then edit and delete. This is
 * not the order of the parameters, so match callbacks by name.
 */
@Composable
private fun ItemActionSheet(
    onDismiss: () -> Unit,
    onClickPlan: () -> Unit,
    onClickShoppinglist: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit,
) {
    BbModalBottomSheet(
        onDismissRequest = onDismiss,
        content = {
            ActionSheetMenuItem(
                text = stringResource(id = R.string.add_to_shoppinglist) ,
                icon = BbIcons.shoppinglistBorder,
                onClick = onClickShoppinglist
            )
            ActionSheetMenuItem(
                text = stringResource(id = R.string.add_to_mealplan),
                icon = BbIcons.mealplanBorder,
                onClick = onClickPlan
            )
            HorizontalDivider()
            ActionSheetMenuItem(
                text = stringResource(id = R.string.edit) ,
                icon = BbIcons.editBorder,
                onClick = onClickEdit
            )
            ActionSheetMenuItem(
                text = stringResource(id = R.string.delete),
                icon = BbIcons.deleteBorder,
                onClick = onClickDelete
            )
        }
    )
}
