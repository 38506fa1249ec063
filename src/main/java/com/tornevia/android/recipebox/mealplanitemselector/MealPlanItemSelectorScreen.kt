/*
 * A stateless screen for choosing meal-plan items: it draws everything from uiState and forwards
 * each user action to a caller-supplied callback. State that only matters on screen, the exit
 * prompt and the insert action sheet, lives in remember. Dialogs, loading, snackbar and the
 * checked count come from uiState. A vertical tab row on the left and a VerticalPager on the right
 * share one pagerState, so tapping a tab scrolls the pager and swiping the pager moves the tab
 * highlight. The bottom button submits the selection.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.BbVerticalTabRow
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.components.TextFieldDialog
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import com.tornevia.android.recipebox.mealplanitemselector.ui.CustomFoodPage
import com.tornevia.android.recipebox.mealplanitemselector.ui.RecipePage

import kotlinx.coroutines.launch

@Composable
fun MealPlanItemSelectorScreen(
    uiState: MealPlanItemSelectorUiState,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCheckRecipe: (id: Long) -> Unit,
    onCheckFood: (id: Long) -> Unit,
    onSearchRecipe: (query: String) -> Unit,
    onLoadMoreRecipe: () -> Unit,
    onRetryRecipe: () -> Unit,
    onSearchFood: (query: String) -> Unit,
    onRetryFood: () -> Unit,
    onClickInsertFood: () -> Unit,
    onClickInsertRecipe: () -> Unit,
    onClickImportRecipe: () -> Unit,
    onDismissImportRecipeDialog: () -> Unit,
    onParseRecipeLink: (url: String) -> Unit,
    onClickStore: (foodId: Long) -> Unit,
    onSubmit: () -> Unit,
) {
    // A composition-bound scope is needed because animateScrollToPage is a suspend function and
    // the tab click callback is not. Its coroutines are cancelled when the screen leaves
    // composition.
    val scope = rememberCoroutineScope()
    // Remembered so the same host survives recomposition; a new host on each recomposition would
    // drop a snackbar that is already showing.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarEvent = uiState.snackbarState
    // Hands the snackbar event from uiState to the host, together with the callback for dismissing
    // it.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = snackbarEvent,
        onDismissSnackbar = onDismissSnackbar,
    )

    // The list order fixes the pager indices: index 0 is the recipe page and index 1 the food page
    // in the when below. Reordering the list means reordering those branches too.
    val tabs = remember {
        listOf("食谱", "食物")
    }
    // The page count is read from tabs.size, so the pager has exactly two pages.
    val pagerState = rememberPagerState(
        pageCount = { tabs.size },
    )

    // Both the system back press and the close icon only raise this prompt. Only confirming the
    // ExitDialog calls onDismiss, so leaving always takes two steps.
    var showExitPrompt by remember { mutableStateOf(false) }
    if (showExitPrompt) {
        ExitDialog(onDismiss = { showExitPrompt = false }, onConfirm = onDismiss)
    }
    // While the screen is composed, system back is intercepted and opens the prompt instead of
    // leaving directly.
    BackHandler {
        showExitPrompt = true
    }
    // Visibility comes from uiState rather than local state. The dialog's dismiss and confirm are
    // reported back to the caller, and confirm passes the entered text to onParseRecipeLink.
    if (uiState.showImportRecipeDialog) {
        TextFieldDialog(
            title = "导入食谱",
            label = "链接地址",
            placeholder = "https://www.xiachufang.com/recipe/104576529",
            onDismiss = onDismissImportRecipeDialog,
            onConfirm = { onParseRecipeLink(it) },
        )
    }
    // Each menu item clears this flag before calling its callback, so the sheet is closed whatever
    // the callback does next.
    var showInsertActions by remember { mutableStateOf(false) }
    if (showInsertActions) {
        BbModalBottomSheet(
            onDismissRequest = { showInsertActions = false },
        ) {
            ActionSheetMenuItem(
                text = "导入食谱",
                icon = BbIcons.download,
                onClick = {
                    showInsertActions = false
                    onClickImportRecipe()
                },
            )
            ActionSheetMenuItem(
                text = "新建食谱",
                icon = BbIcons.editBorder,
                onClick = {
                    showInsertActions = false
                    onClickInsertRecipe()
                },
            )
            ActionSheetMenuItem(
                text = "新建食物",
                icon = BbIcons.customFoodBorder,
                onClick = {
                    showInsertActions = false
                    onClickInsertFood()
                },
            )
        }
    }

    // Shows a loading dialog on top of the screen for as long as uiState.actionLoading is true.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "饮食计划",
                navigationIcon = BbIcons.close,
                actionIcon = BbIcons.add,
                onClickNavigation = { showExitPrompt = true },
                onClickAction = { showInsertActions = true },
            )
        },
        bottomBar = {
            BottomAppBar(
                content = {
                    val enable = uiState.checkedCount > 0
                    BbButton(
                        onClick = onSubmit,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp), enabled = enable
                    ) {
                        // The label echoes the count, and the button is enabled only when
                        // checkedCount is above zero. For example, 0 gives a disabled button and 3
                        // gives an enabled one showing 3.
                        Text(text = "已选中(${uiState.checkedCount})")
                    }
                },
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
    ) { paddingValues ->
        Row(
            Modifier.padding(paddingValues),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // currentTab is derived from pagerState.currentPage, so a swipe on the pager also
            // moves the highlighted tab.
            BbVerticalTabRow(
                modifier = Modifier
                    .width(72.dp)
                    .fillMaxHeight(),
                currentTab = tabs[pagerState.currentPage],
                tabs = tabs
            ) {
                // The clicked label is mapped back to its index with indexOf, which works because
                // the two labels differ. For example, the second label gives page 1.
                scope.launch { pagerState.animateScrollToPage(tabs.indexOf(it)) }
            }
            VerticalDivider(modifier = Modifier
                .width(1.dp)
                .fillMaxHeight())
            // weight(1f) gives the pager all the width left after the 72dp tab row and the 1dp
            // divider.
            VerticalPager(state = pagerState, modifier = Modifier
                .weight(1f)
                .fillMaxHeight()) { page ->
                when (page) {
                    // Both pages receive the whole uiState and read their own parts of it.
                    0 -> RecipePage(
                        uiState = uiState,
                        onCheckItem = onCheckRecipe,
                        onSearch = onSearchRecipe,
                        onRetry = onRetryRecipe,
                        onLoadMore = onLoadMoreRecipe,
                    )

                    // Unlike the recipe page, the food page also takes onClickStore, which is
                    // called with a food id.
                    1 -> CustomFoodPage(
                        uiState = uiState,
                        onSearch = onSearchFood,
                        onRetry = onRetryFood,
                        onCheckItem = onCheckFood,
                        onClickStore = onClickStore,
                    )
                }
            }
        }

    }
}
