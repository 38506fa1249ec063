/*
 * Lays out the recipe home tab content: a scrollable tab row, a divider and a horizontal pager
 * stacked in a column. All state and callbacks are fixed at construction, and calling the instance
 * composes the layout. The tab row and the pager share one PagerState, so the selected tab follows
 * the visible page. Each page hands the same UI state, callbacks and sort-sheet flags to
 * RecipeHomePage, which picks what to show from the page index.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.model.UiCustomFood
import com.tornevia.android.recipebox.common.ui.model.UiRecipe
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the recipe home pull-to-refresh box: a scrollable tab row above a horizontal pager.
 */
@ExperimentalMaterial3Api
@ExperimentalFoundationApi
internal class RecipeHomeScreenPullRefreshContent(
    private val pagerState: PagerState,
    private val tabs: List<String>,
    private val scope: CoroutineScope,
    private val uiState: RecipeHomeUiState,
    private val onClickRecipe: (UiRecipe) -> Unit,
    private val onLongClickRecipe: (UiRecipe) -> Unit,
    private val onClickRecipeActionBtn: (UiRecipe) -> Unit,
    private val onRetryRecipe: () -> Unit,
    private val onLoadMoreRecipe: () -> Unit,
    private val onClickFood: (UiCustomFood) -> Unit,
    private val onLongClickFood: (UiCustomFood) -> Unit,
    private val onClickFoodActionBtn: (UiCustomFood) -> Unit,
    private val onClickFoodStore: (UiCustomFood) -> Unit,
    private val onRetryFood: () -> Unit,
    private val onClickStore: (Long) -> Unit,
    private val onClickStoreActionBtn: (Long) -> Unit,
    private val onRetryStore: () -> Unit,
    private val showFoodSortSheet: MutableState<Boolean>,
    private val showStoreSortSheet: MutableState<Boolean>
){

    /**
     * Declared as the invoke operator so an instance can be called like a composable function; it
     * must be called from inside composition.
     */
    @Composable
    operator fun invoke(pullRefreshScope: BoxScope) {
        // The column fills the whole box. The tab row and divider take only the height they need,
        // and the pager gets the rest.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The selected tab index is read from pagerState.currentPage, so swiping the pager
            // moves the indicator. RecipeHomeTabs gets the same pagerState and scope. divider = {}
            // turns off the tab row's own divider, and the full-width divider below takes its
            // place. edgePadding insets the first and last tabs by 16dp.
            ScrollableTabRow(
                edgePadding = 16.dp,
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.fillMaxWidth(),
                divider = {},
                tabs = {
                    RecipeHomeTabs(
                        tabs = tabs, pagerState = pagerState, scope = scope
                    )
                }
            )
            // Spans the full width to separate the tabs from the pager.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
            )
            // weight(1f) gives the pager all the height left after the tab row and divider. The
            // page count comes from pagerState. The ActionBtn callbacks are passed under the
            // Action parameter names. The sort-sheet MutableState objects are passed as they are,
            // so when a page changes them the owner that created them sees the change.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) { page ->
                RecipeHomePage(
                    page = page,
                    uiState = uiState,
                    onClickRecipe = onClickRecipe,
                    onLongClickRecipe = onLongClickRecipe,
                    onClickRecipeAction = onClickRecipeActionBtn,
                    onRetryRecipe = onRetryRecipe,
                    onLoadMoreRecipe = onLoadMoreRecipe,
                    onClickFood = onClickFood,
                    onLongClickFood = onLongClickFood,
                    onClickFoodStore = onClickFoodStore,
                    onClickFoodAction = onClickFoodActionBtn,
                    onRetryFood = onRetryFood,
                    onClickStore = onClickStore,
                    onClickStoreAction = onClickStoreActionBtn,
                    onRetryStore = onRetryStore,
                    showFoodSortSheet = showFoodSortSheet,
                    showStoreSortSheet = showStoreSortSheet
                )
            }
        }
    }
}
