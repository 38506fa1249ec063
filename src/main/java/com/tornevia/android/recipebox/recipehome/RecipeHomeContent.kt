/*
 * Thin composable adapters: each builds a helper object (RecipeHomeScreenPullRefreshContent,
 * TabsRow, PagerContent or SearchActionButton) from its arguments and calls it at once. Callbacks
 * and sheet states pass through unchanged, only renamed in places, such as showSortSheetState to
 * showFoodSortSheet and onClickFoodAction to onClickFoodActionBtn. No state is held, and every
 * recomposition builds a new helper object. Arguments are passed by name, so RecipeHomePage's
 * parameter order, which lists onClickFoodStore before onClickFoodAction, does not change which
 * callback goes where.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.tornevia.android.recipebox.common.ui.model.UiCustomFood
import com.tornevia.android.recipebox.common.ui.model.UiRecipe
import kotlinx.coroutines.CoroutineScope

// The composable entry points the home screen calls, each drawing one of the content classes of
// this folder.

/**
 * Inside the pull-to-refresh box: the tab row over the pager of the three pages.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
internal fun RecipeHomeContent(
    pagerState: PagerState,
    pageTitles: List<String>,
    scope: CoroutineScope,
    uiState: RecipeHomeUiState,
    onClickRecipe: (UiRecipe) -> Unit,
    onLongClickRecipe: (UiRecipe) -> Unit,
    onClickRecipeActionBtn: (UiRecipe) -> Unit,
    onRetryRecipe: () -> Unit,
    onLoadMoreRecipe: () -> Unit,
    onClickFood: (UiCustomFood) -> Unit,
    onLongClickFood: (UiCustomFood) -> Unit,
    onClickFoodActionBtn: (UiCustomFood) -> Unit,
    onClickFoodStore: (UiCustomFood) -> Unit,
    onRetryFood: () -> Unit,
    onClickStore: (Long) -> Unit,
    onClickStoreActionBtn: (Long) -> Unit,
    onRetryStore: () -> Unit,
    showSortSheetState: MutableState<Boolean>,
    showStoreSortSheetState: MutableState<Boolean>,
) {
    // fillMaxSize gives the pull-to-refresh content the whole space, and the Box supplies the
    // scope it is called with.
    Box(modifier = Modifier.fillMaxSize()) {
        // The constructed object is invoked with this Box's scope, passed as this. pageTitles
        // becomes tabs, and both sheet states keep the same MutableState, so writes in either
        // place are shared.
        RecipeHomeScreenPullRefreshContent(
            pagerState = pagerState,
            tabs = pageTitles,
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
            showFoodSortSheet = showSortSheetState,
            showStoreSortSheet = showStoreSortSheetState,
        )(this)
    }
}

/**
 * This builds a TabsRow from the three values and calls it with no arguments. Its result is this
 * function's result.
 */
@Composable
internal fun RecipeHomeTabs(tabs: List<String>, pagerState: PagerState, scope: CoroutineScope) =
    TabsRow(tabs, pagerState, scope)()

/**
 * One page of the pager: 0 recipes, 1 custom foods, 2 stores.
 */
@Composable
internal fun PagerScope.RecipeHomePage(
    page: Int,
    uiState: RecipeHomeUiState,
    onClickRecipe: (UiRecipe) -> Unit,
    onLongClickRecipe: (UiRecipe) -> Unit,
    onClickRecipeAction: (UiRecipe) -> Unit,
    onRetryRecipe: () -> Unit,
    onLoadMoreRecipe: () -> Unit,
    onClickFood: (UiCustomFood) -> Unit,
    onLongClickFood: (UiCustomFood) -> Unit,
    onClickFoodStore: (UiCustomFood) -> Unit,
    onClickFoodAction: (UiCustomFood) -> Unit,
    onRetryFood: () -> Unit,
    onClickStore: (Long) -> Unit,
    onClickStoreAction: (Long) -> Unit,
    onRetryStore: () -> Unit,
    showFoodSortSheet: MutableState<Boolean>,
    showStoreSortSheet: MutableState<Boolean>,
) = with(
    PagerContent(
        uiState = uiState,
        onClickRecipe = onClickRecipe,
        onLongClickRecipe = onLongClickRecipe,
        onClickRecipeActionBtn = onClickRecipeAction,
        onRetryRecipe = onRetryRecipe,
        onLoadMoreRecipe = onLoadMoreRecipe,
        onClickFood = onClickFood,
        onLongClickFood = onLongClickFood,
        onClickFoodActionBtn = onClickFoodAction,
        onClickFoodStore = onClickFoodStore,
        onRetryFood = onRetryFood,
        onClickStore = onClickStore,
        onClickStoreActionBtn = onClickStoreAction,
        onRetryStore = onRetryStore,
        showFoodSortSheet = showFoodSortSheet,
        showStoreSortSheet = showStoreSortSheet,
    )
) { Page(page) }

/**
 * Inside with, Button resolves on the SearchActionButton receiver while this RowScope is still in
 * scope.
 */
@Composable
internal fun RowScope.RecipeHomeSearchAction(onClickSearch: () -> Unit) =
    with(SearchActionButton(onClickSearch)) { Button() }
