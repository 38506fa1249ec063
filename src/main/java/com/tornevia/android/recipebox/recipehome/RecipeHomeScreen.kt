/*
 * The recipe home screen is drawn from a RecipeHomeUiState, and every user action is reported
 * through a callback, so the screen holds no data of its own. It lays out a three-page pager
 * inside a scaffold with pull-to-refresh, a top bar, a snackbar host and a floating add button. On
 * top of that it shows at most one overlay chosen by uiState.actionDialog, plus a loading dialog
 * while actionLoading is true. Only three local flags live here, for the add menu and the two sort
 * sheets, and the two sort flags are passed down so the pages can open their sheets.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.CustomFoodSort
import com.tornevia.android.recipebox.common.domain.model.StoreSort
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbAppBarButton
import com.tornevia.android.recipebox.common.ui.components.BbFloatingActionButton
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.ConfirmDialog
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.PullRefresh
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.model.UiCustomFood
import com.tornevia.android.recipebox.common.ui.model.UiRecipe
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.CustomFoodActionSheet
import com.tornevia.android.recipebox.common.ui.presentation.CustomFoodSortSheet
import com.tornevia.android.recipebox.common.ui.presentation.RecipeItemActionSheet
import com.tornevia.android.recipebox.common.ui.presentation.StoreSortSheet
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

/**
 * Item and batch sheets call onDismissActionDialog before forwarding the chosen action, so the
 * overlay closes as soon as an option is picked. The three delete prompts call only their delete
 * callback on confirm, and call onDismissActionDialog only when dismissed.
 */
@Composable
fun RecipeHomeScreen(
    uiState: RecipeHomeUiState,
    onClickNavigationIcon: () -> Unit,
    onClickNavigationSearch: () -> Unit,
    onClickNavigationCollection: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onDismissActionDialog: () -> Unit,
    onRefreshAll: () -> Unit,
    onRetryRecipe: () -> Unit,
    onLoadMoreRecipe: () -> Unit,
    onClickRecipe: (UiRecipe) -> Unit,
    onLongClickRecipe: (UiRecipe) -> Unit,
    onClickRecipeActionBtn: (UiRecipe) -> Unit,
    onRetryFood: () -> Unit,
    onClickFood: (UiCustomFood) -> Unit,
    onLongClickFood: (UiCustomFood) -> Unit,
    onClickFoodActionBtn: (UiCustomFood) -> Unit,
    onClickFoodStore: (UiCustomFood) -> Unit,
    onClickRecipeAddToShoppinglist: (List<Long>) -> Unit,
    onClickRecipeAddToMealPlan: (List<Long>) -> Unit,
    onClickRecipeAddToCollection: (List<Long>) -> Unit,
    onClickDeleteRecipe: (Long) -> Unit,
    onClickEditRecipe: (Long) -> Unit,
    onConfirmDeleteRecipes: (List<Long>) -> Unit,
    onClickFoodAddToShoppinglist: (List<Long>) -> Unit,
    onClickFoodAddToMealPlan: (List<Long>) -> Unit,
    onClickDeleteFood: (Long) -> Unit,
    onClickEditFood: (Long) -> Unit,
    onConfirmDeleteFoods: (List<Long>) -> Unit,
    onChangeFoodSort: (CustomFoodSort) -> Unit,
    onRetryStore: () -> Unit,
    onClickStore: (Long) -> Unit,
    onClickStoreActionBtn: (Long) -> Unit,
    onClickDeleteStore: (Long) -> Unit,
    onClickEditStore: (Long) -> Unit,
    onConfirmDeleteStore: (Long) -> Unit,
    onClickImportRecipe: () -> Unit,
    onClickInsertRecipe: () -> Unit,
    onClickInsertCustomFood: () -> Unit,
    onClickInsertStore: () -> Unit,
    onChangeStoreSort: (StoreSort) -> Unit,
    onPageChange: (Int) -> Unit,
) {
    // Remembered across recompositions and handed to RecipeHomeContent; the library cancels
    // coroutines launched in it when this screen leaves composition.
    val scope = rememberCoroutineScope()
    // Remembered so that SnackbarEffect and the scaffold's SnackbarHost share one host instance; a
    // new host on each recomposition would leave shown messages unrendered.
    val snackbarHostState = remember { SnackbarHostState() }

    // Gets the same host that the scaffold renders, together with the snackbar state from uiState
    // and the dismiss callback.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = onDismissSnackbar,
    )

    // Built once because remember has no keys. Its size fixes the page count at 3, and its order
    // fixes the page indices 0, 1 and 2 that onPageChange reports.
    val pageTitles = remember { listOf("食谱", "食物", "商铺") }
    // The page count lambda reads pageTitles.size, so adding a title adds a page with no other
    // change here.
    val pagerState =
        rememberPagerState(pageCount = { pageTitles.size })
    // Report the current pager page whenever it changes
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting currentPage and then only values that differ from the
        // last one. A swipe from page 0 to page 1 therefore calls onPageChange(1) once. The effect
        // is keyed on pagerState, so the collector restarts only if that object changes.
        snapshotFlow {
            pagerState.currentPage
        }.collect {
            onPageChange(it)
        }
    }

    // Set to true only by the floating action button. Each menu entry clears the flag before
    // calling its callback, so the sheet is gone even when the callback navigates away.
    val showMainActionSheet = remember { mutableStateOf(false) }
    if (showMainActionSheet.value) {
        MainActionSheet(
            onDismiss = { showMainActionSheet.value = false },
            onClickImport = {
                showMainActionSheet.value = false
                onClickImportRecipe()
            },
            onClickInsertRecipe = {
                showMainActionSheet.value = false
                onClickInsertRecipe()
            },
            onClickInsertCustomFood = {
                showMainActionSheet.value = false
                onClickInsertCustomFood()
            },
            onClickInsertStore = {
                showMainActionSheet.value = false
                onClickInsertStore()
            },
        )
    }
    // The MutableState object itself is passed to RecipeHomeContent, which can open the food sort
    // sheet by setting it. Picking a sort closes the sheet first and then reports the chosen
    // CustomFoodSort.
    val showSortSheet = remember { mutableStateOf(false) }
    if (showSortSheet.value) {
        CustomFoodSortSheet(
            sort = uiState.foodSort,
            onDismiss = { showSortSheet.value = false },
            onClick = {
                showSortSheet.value = false
                onChangeFoodSort(it)
            }
        )
    }
    // Same pattern as the food sort flag, but for the store sort sheet and StoreSort.
    val showStoreSortSheet = remember { mutableStateOf(false) }
    if (showStoreSortSheet.value) {
        StoreSortSheet(
            sort = uiState.storeSort,
            onDismiss = { showStoreSortSheet.value = false },
            onClick = {
                showStoreSortSheet.value = false
                onChangeStoreSort(it)
            }
        )
    }
    // Only one branch renders per composition, so at most one action overlay is visible. A null
    // dialog or any subtype not listed falls to the empty else branch and draws nothing.
    when (val dialog = uiState.actionDialog) {
        is RecipeHomeScreenDialog.DeleteRecipePrompt -> {
            // The smart-cast dialog supplies its ids when confirm is pressed, so the whole
            // selected list is deleted in one call.
            ConfirmDialog(
                title = "删除食谱",
                message = "确定要删除选中的食谱吗？",
                onDismiss = onDismissActionDialog,
                onConfirm = { onConfirmDeleteRecipes(dialog.ids) }
            )
        }
        is RecipeHomeScreenDialog.DeleteFoodPrompt -> {
            ConfirmDialog(
                title = "删除食物",
                message = "确定要删除选中的食物吗？",
                onDismiss = onDismissActionDialog,
                onConfirm = { onConfirmDeleteFoods(dialog.ids) }
            )
        }
        is RecipeHomeScreenDialog.BatchRecipeAddToActions -> {
            // Each option closes the overlay and then forwards the same dialog.ids, so every
            // selected recipe gets the same action.
            BatchRecipeAddToActions(
                onDismiss = onDismissActionDialog,
                onClickShoppinglist = {
                    onDismissActionDialog()
                    onClickRecipeAddToShoppinglist(dialog.ids)
                },
                onClickCollection = {
                    onDismissActionDialog()
                    onClickRecipeAddToCollection(dialog.ids)
                },
                onClickPlan = {
                    onDismissActionDialog()
                    onClickRecipeAddToMealPlan(dialog.ids)
                }
            )
        }
        is RecipeHomeScreenDialog.BatchFoodAddToActions -> {
            // The food batch sheet offers shopping list and meal plan only, with no collection
            // option.
            BatchFoodAddToActions(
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
        }
        is RecipeHomeScreenDialog.RecipeActions -> {
            // The single-recipe sheet wraps dialog.id in a one-element list to reuse the
            // list-based callbacks of the batch flow; for example, id 42 becomes listOf(42). Edit
            // and delete take the bare id.
            RecipeItemActionSheet(
                onDismiss = onDismissActionDialog,
                onClickShoppinglist = {
                    onDismissActionDialog()
                    onClickRecipeAddToShoppinglist(listOf(dialog.id))
                },
                onClickCollection = {
                    onDismissActionDialog()
                    onClickRecipeAddToCollection(listOf(dialog.id))
                },
                onClickPlan = {
                    onDismissActionDialog()
                    onClickRecipeAddToMealPlan(listOf(dialog.id))
                },
                onClickEdit = {
                    onDismissActionDialog()
                    onClickEditRecipe(dialog.id)
                },
                onClickDelete = {
                    onDismissActionDialog()
                    onClickDeleteRecipe(dialog.id)
                }
            )
        }
        is RecipeHomeScreenDialog.FoodActions -> {
            // Mirrors the recipe item sheet for one food, without an add-to-collection entry.
            CustomFoodActionSheet(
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
                    onClickEditFood(dialog.id)
                },
                onClickDelete = {
                    onDismissActionDialog()
                    onClickDeleteFood(dialog.id)
                }
            )
        }
        is RecipeHomeScreenDialog.DeleteStorePrompt -> {
            // This is the only prompt that names its target: dialog.name is inserted into the
            // message, and confirm passes a single id instead of a list.
            ConfirmDialog(
                title = "删除",
                message = "确定要删除${dialog.name}吗？",
                onDismiss = onDismissActionDialog,
                onConfirm = { onConfirmDeleteStore(dialog.id) }
            )
        }
        is RecipeHomeScreenDialog.StoreActions -> {
            // The store sheet offers only edit and delete; each closes the overlay before
            // forwarding dialog.id.
            StoreItemActionSheet(
                onDismiss = onDismissActionDialog,
                onClickEdit = {
                    onDismissActionDialog()
                    onClickEditStore(dialog.id)
                },
                onClickDelete = {
                    onDismissActionDialog()
                    onClickDeleteStore(dialog.id)
                }
            )
        }
        else -> {}
    }
    // This is drawn independently of actionDialog, so it can appear on top of a sheet or prompt
    // that is still open.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    // The top bar title is empty, and its actions are the collection button and then search.
    // Content insets are limited to the status bars. The floating button only sets the local menu
    // flag and sends nothing to the caller.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "",
                navigationIcon = BbIcons.menu,
                onClickNavigation = onClickNavigationIcon,
                actions = {
                    BbAppBarButton(imageVector = BbIcons.collection, onClick = onClickNavigationCollection)
                    RecipeHomeSearchAction(
                        onClickSearch = onClickNavigationSearch
                    )
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        contentWindowInsets = WindowInsets.statusBars,
        floatingActionButton = {
            BbFloatingActionButton(
                onClick = { showMainActionSheet.value = true },
                icon = BbIcons.add
            )
        }
    ) { padding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            isRefreshing = uiState.showRefreshing,
            onRefresh = onRefreshAll,
        ) {
            // Gets the pager state and titles built above so page indices match onPageChange,
            // along with the coroutine scope and the two sort flags that let the pages open the
            // sort sheets.
            RecipeHomeContent(
                pagerState = pagerState,
                pageTitles = pageTitles,
                scope = scope,
                uiState = uiState,
                onClickRecipe = onClickRecipe,
                onLongClickRecipe = onLongClickRecipe,
                onClickRecipeActionBtn = onClickRecipeActionBtn,
                onRetryRecipe = onRetryRecipe,
                onLoadMoreRecipe = onLoadMoreRecipe,
                onClickFood = onClickFood,
                onLongClickFood = onLongClickFood,
                onClickFoodActionBtn = onClickFoodActionBtn,
                onClickFoodStore = onClickFoodStore,
                onRetryFood = onRetryFood,
                onClickStore = onClickStore,
                onClickStoreActionBtn = onClickStoreActionBtn,
                onRetryStore = onRetryStore,
                showSortSheetState = showSortSheet,
                showStoreSortSheetState = showStoreSortSheet,
            )
        }
    }
}

/**
 * Four entries, in order: import, new recipe, new food, new store. Closing the sheet after a
 * choice is done by the caller's lambdas, not here.
 */
@Composable
private fun MainActionSheet(
    onDismiss: () -> Unit,
    onClickImport: () -> Unit,
    onClickInsertRecipe: () -> Unit,
    onClickInsertCustomFood: () -> Unit,
    onClickInsertStore: () -> Unit,
) {
    BbModalBottomSheet(
        onDismissRequest = onDismiss
    ) {
        ActionSheetMenuItem(
            text = "导入食谱",
            icon = BbIcons.download,
            onClick = onClickImport
        )
        ActionSheetMenuItem(
            text = "新建食谱",
            icon = BbIcons.editBorder,
            onClick = onClickInsertRecipe
        )
        ActionSheetMenuItem(
            text = "新建食物",
            icon = BbIcons.customFoodBorder,
            onClick = onClickInsertCustomFood
        )
        ActionSheetMenuItem(
            text = "新建商铺",
            icon = BbIcons.storefrontBorder,
            onClick = onClickInsertStore
        )
    }
}

/**
 * Entries are shown as shopping list, meal plan, collection, which differs from the parameter
 * order. Each label comes from string resources.
 */
@Composable
private fun BatchRecipeAddToActions(
    onDismiss: () -> Unit,
    onClickShoppinglist: () -> Unit,
    onClickCollection: () -> Unit,
    onClickPlan: () -> Unit,
) {
    BbModalBottomSheet(onDismissRequest = onDismiss) {
        ActionSheetMenuItem(
            text = stringResource(R.string.add_to_shoppinglist),
            icon = BbIcons.shoppinglistBorder,
            onClick = onClickShoppinglist
        )
        ActionSheetMenuItem(
            text = stringResource(R.string.add_to_mealplan),
            icon = BbIcons.mealplanBorder,
            onClick = onClickPlan
        )
        ActionSheetMenuItem(
            text = stringResource(R.string.add_to_collection),
            icon = BbIcons.collectionBorder,
            onClick = onClickCollection
        )
    }
}

/**
 * Same layout as the recipe batch sheet minus the collection entry, matching the two options
 * available for foods.
 */
@Composable
private fun BatchFoodAddToActions(
    onDismiss: () -> Unit,
    onClickShoppinglist: () -> Unit,
    onClickPlan: () -> Unit,
) {
    BbModalBottomSheet(onDismissRequest = onDismiss) {
        ActionSheetMenuItem(
            text = stringResource(R.string.add_to_shoppinglist),
            icon = BbIcons.shoppinglistBorder,
            onClick = onClickShoppinglist
        )
        ActionSheetMenuItem(
            text = stringResource(R.string.add_to_mealplan),
            icon = BbIcons.mealplanBorder,
            onClick = onClickPlan
        )
    }
}

/**
 * Edit is listed above delete. The caller supplies the closing behaviour, since this sheet only
 * forwards taps and dismiss requests.
 */
@Composable
private fun StoreItemActionSheet(
    onDismiss: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit
) {
    BbModalBottomSheet(onDismissRequest = onDismiss) {
        ActionSheetMenuItem(
            text = stringResource(R.string.edit),
            icon = BbIcons.editBorder,
            onClick = onClickEdit
        )
        ActionSheetMenuItem(
            text = stringResource(R.string.delete),
            icon = BbIcons.deleteBorder,
            onClick = onClickDelete
        )
    }
}
