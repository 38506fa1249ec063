/*
 * Draws the tag custom food screen from a TagCustomFoodUiState and reports every user action to
 * the caller through callbacks. It holds two pieces of local state of its own: the snackbar host
 * and a flag that opens the sort sheet. The state's actionDialog picks which overlay is drawn: a
 * delete confirmation, a batch "add to" sheet or a per-item action sheet. Each sheet option calls
 * onDismissActionDialog before it forwards its ids. The list body goes to
 * TagCustomFoodScreenContent, which gets the sort-sheet flag itself.
 */
package com.tornevia.android.recipebox.tagcustomfood

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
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
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.CustomFoodSort
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.ConfirmDialog
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.EmptyCard
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.CustomFoodActionSheet
import com.tornevia.android.recipebox.common.ui.presentation.CustomFoodSortSheet
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

// List item shown when there is no food for the tag.
internal val emptyListItem: @Composable LazyItemScope.() -> Unit = {
    EmptyCard(Modifier.fillMaxWidth().height(200.dp))
}

// Bottom padding item at the end of the list.
internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(100.dp))
}

@Composable
fun TagCustomFoodScreen(
    uiState: TagCustomFoodUiState,
    onRetry: () -> Unit,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onDismissActionDialog: () -> Unit,
    onChangeSort: (CustomFoodSort) -> Unit,
    onClickItemActionEdit: (foodId: Long) -> Unit,
    onClickItemActionDelete: (foodId: Long) -> Unit,
    onClickItem: (foodId: Long) -> Unit,
    onLongClickItem: (foodId: Long) -> Unit,
    onClickStore: (foodId: Long) -> Unit,
    onClickItemActionBtn: (foodId: Long) -> Unit,
    onClickFoodAddToShoppinglist: (ids: List<Long>) -> Unit,
    onClickFoodAddToMealPlan: (ids: List<Long>) -> Unit,
    onConfirmDeleteItems: (ids: List<Long>) -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions, so a snackbar that is showing is
    // not lost when uiState changes.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarState = uiState.snackbarState
    // Links the state's snackbar to the host; onDismissSnackbar lets the caller clear its snackbar
    // state.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = snackbarState,
        onDismissSnackbar = onDismissSnackbar,
    )

    // Sort-sheet visibility lives here, not in uiState, and uses remember rather than
    // rememberSaveable, so it resets to closed after a configuration change.
    val customFoodSortSheetState = remember {
        mutableStateOf(false)
    }

    if (customFoodSortSheetState.value) {
        // Choosing a sort closes the sheet and then reports the choice; dismissing closes it and
        // leaves the sort as it was.
        CustomFoodSortSheet(
            sort = uiState.sort,
            onDismiss = { customFoodSortSheetState.value = false },
            onClick = {
                customFoodSortSheetState.value = false
                onChangeSort(it)
            }
        )
    }

    // actionDialog holds a single value, so at most one of these overlays is drawn; any other
    // value, null included, falls through to the empty branch. The delete prompt's confirm does
    // not call onDismissActionDialog, so that prompt stays until the caller changes actionDialog.
    when (val dialog = uiState.actionDialog) {
        is TagCustomFoodScreenDialog.DeleteFoodPrompt -> ConfirmDialog(
            title = "删除食物",
            message = "确定要删除选中的食物吗？",
            onDismiss = onDismissActionDialog,
            onConfirm = {
                onConfirmDeleteItems(dialog.ids)
            }
        )
        is TagCustomFoodScreenDialog.BatchFoodAddToActions -> BatchFoodAddToActions(
            onDismiss = onDismissActionDialog,
            onClickShoppinglist = {
                onDismissActionDialog()
                onClickFoodAddToShoppinglist(dialog.ids)
            },
            onClickPlan = {
                onDismissActionDialog()
                onClickFoodAddToMealPlan(dialog.ids)
            }
        )
        is TagCustomFoodScreenDialog.FoodActions -> CustomFoodActionSheet(
            onDismiss = onDismissActionDialog,
            onClickShoppinglist = {
                onDismissActionDialog()
                onClickFoodAddToShoppinglist(listOf(dialog.id))
            },
            onClickPlan = {
                onDismissActionDialog()
                onClickFoodAddToMealPlan(listOf(dialog.id))
            },
            onClickEdit = {
                onDismissActionDialog()
                onClickItemActionEdit(dialog.id)
            },
            onClickDelete = {
                onDismissActionDialog()
                onClickItemActionDelete(dialog.id)
            }
        )
        else -> {}
    }

    // Draws the loading box while actionLoading is true, alongside any dialog or sheet chosen
    // above.
    if (uiState.actionLoading) {
        DialogBoxLoading()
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
            SnackbarHost(hostState = snackbarHostState)
        },
    ) {
        // Content inside gets onSurface as its default content color unless it sets its own.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
            // Passes the MutableState itself, not its value, so when the content sets it to true
            // the sort sheet above opens.
            TagCustomFoodScreenContent(
                contentPadding = it,
                uiState = uiState,
                showSortSheet = customFoodSortSheetState,
                onRetry = onRetry,
                onClickItem = onClickItem,
                onClickStore = onClickStore,
                onClickItemActionBtn = onClickItemActionBtn,
                onLongClickItem = onLongClickItem,
            )
        }
    }
}

/**
 * The unqualified call in the batch branch resolves to this private composable, while the dialog
 * case there is qualified by TagCustomFoodScreenDialog. The sheet never closes itself; closing is
 * up to the callbacks passed in.
 */
@Composable
private fun BatchFoodAddToActions(
    onDismiss: () -> Unit,
    onClickShoppinglist: () -> Unit,
    onClickPlan: () -> Unit,
) {
    // onDismissRequest only reports the request; the sheet disappears once the caller clears
    // actionDialog.
    BbModalBottomSheet(
        onDismissRequest = onDismiss,
    ) {
        ActionSheetMenuItem(
            text = stringResource(id = R.string.add_to_shoppinglist),
            icon = BbIcons.shoppinglistBorder,
            onClick = onClickShoppinglist,
        )
        ActionSheetMenuItem(
            text = stringResource(id = R.string.add_to_mealplan),
            icon = BbIcons.mealplanBorder,
            onClick = onClickPlan,
        )
    }
}
