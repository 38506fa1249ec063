/*
 * Renders a search page in which a fixed-height header (query field, source chips,
 * ingredient-search button and a thin progress bar) sits above a two-column lazy grid of results,
 * both stacked in one Box. The screen keeps almost no state of its own: it reads everything from
 * SearchRecipeUiState and forwards each user action through a callback. The one exception is the
 * typed query, which HeaderSection keeps until a search is triggered. The grid's trailing rows are
 * chosen from listBottomLoading. Snackbars follow uiState.snackbarState through SnackbarEffect,
 * and a blocking loading dialog appears while actionLoading is true.
 */
package com.tornevia.android.recipebox.searchrecipe

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.SearchSource
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.BbSearchOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.EmptyCard
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.components.OnBottomReached
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.SearchCustomFoodCell
import com.tornevia.android.recipebox.common.ui.presentation.SearchRecipeCard
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchRecipeScreen(
    uiState: SearchRecipeUiState,
    onClickNavigation: () -> Unit,
    onClickSearch: (String) -> Unit,
    onClickSearchSource: (SearchSource) -> Unit,
    onClickSearchByII: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onClickItem: (item: UiSearchItem) -> Unit,
    onClickMarkBtn: (item: UiSearchItem) -> Unit,
) {
    // The host is remembered so that snackbars queued by SnackbarEffect survive recomposition. The
    // same instance is handed to the scaffold's SnackbarHost below.
    val snackBarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackBarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = onDismissSnackbar,
    )
    // Sets the grid's column count and is also the span of every full-width row (empty, error,
    // loading, spacer). Changing it therefore keeps those rows spanning the whole width.
    val maxSpan = remember { 2 }
    val gridState = rememberLazyGridState()
    // The extension is given this grid's state, so it can watch this grid's scrolling. Its only
    // job here is to call onLoadMore, which leaves paging to the caller.
    gridState.OnBottomReached {
        onLoadMore()
    }
    // The dialog is drawn on top of the scaffold for as long as the flag stays true. It is not
    // tied to the grid's own loading rows.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "搜索",
                navigationIcon = BbIcons.arrowBack,
                onClickNavigation = onClickNavigation,
                actions = {}
            )
        },
        snackbarHost = { SnackbarHost(snackBarHostState) }
    ) { innerPadding ->
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)) {
            // The header and the grid are siblings in a Box, so they overlap. The header gets a
            // fixed 104dp height, and the grid reserves space for it with its own top padding.
            HeaderSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(104.dp),
                listHeadLoading = uiState.isLoading,
                currentSource = uiState.searchSource,
                sourceItems = uiState.searchSourceItems,
                onSearch = onClickSearch,
                onClickSource = onClickSearchSource,
                onClickSearchByII = onClickSearchByII
            )
            // The 112dp top padding equals the 104dp header plus an 8dp gap. If the header height
            // changes, this value must change with it, or the results will slide under the header.
            LazyVerticalGrid(
                columns = GridCells.Fixed(maxSpan),
                modifier = Modifier
                    .padding(top = 112.dp)
                    .fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The empty card appears only when a load has finished successfully and returned
                // nothing. An empty list that is still Loading, or has failed with Error, shows
                // the spinner or error row instead.
                if (uiState.listBottomLoading is LoadingState.Success && uiState.items.isEmpty()) {
                    item(key = "empty_card", span = { GridItemSpan(maxSpan) }) {
                        EmptyCard(Modifier.fillMaxWidth().height(200.dp))
                    }
                }
                // Lazy grid keys must be unique, so duplicate ids in uiState.items cannot be
                // shown. If ids are strings, they must also differ from the fixed keys used for
                // the special rows.
                items(
                    items = uiState.items,
                    key = { it.id }
                ) { item ->
                    if (item.isFood) {
                        // Food items put subtitle into remark and show storeName. The recipe card
                        // below instead shows sourceName as its subtitle, uses subtitle as chip
                        // text, and adds the marked state and a mark action. Null fade specs mean
                        // only position changes are animated, with no fade in or out.
                        SearchCustomFoodCell(
                            modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null).padding(bottom = 8.dp),
                            cover = item.cover,
                            title = item.title,
                            remark = item.subtitle,
                            storeName = item.storeName,
                            onClick = { onClickItem(item) }
                        )
                    } else {
                        SearchRecipeCard(
                            modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null).padding(bottom = 8.dp),
                            cover = item.cover,
                            title = item.title,
                            subtitle = item.sourceName,
                            chipText = item.subtitle,
                            marked = item.marked,
                            onClick = { onClickItem(item) },
                            onClickMark = { onClickMarkBtn(item) }
                        )
                    }
                }
                if (uiState.listBottomLoading is LoadingState.Error) {
                    item(key = "error_card", span = { GridItemSpan(maxSpan) }) {
                        // The is-check above guards this cast. Retry is offered only when
                        // needRetry is true; otherwise LoadingCard receives null for retry.
                        val errorLoading = uiState.listBottomLoading as LoadingState.Error
                        LoadingCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(200.dp),
                            loading = false,
                            errorMessage = errorLoading.message,
                            retry = if(errorLoading.needRetry) onRetry else null
                        )
                    }
                }
                // listBottomLoading holds one value at a time, so at most one of the empty, error
                // and loading rows is shown.
                if (uiState.listBottomLoading is LoadingState.Loading) {
                    item(key = "loading_card", span = { GridItemSpan(maxSpan) }) {
                        CenterCircularProgress()
                    }
                }
                // This spacer is always the last row. It leaves 100dp of room after the final
                // items so they can scroll clear of the bottom edge.
                item(key = "end_spacer", span = { GridItemSpan(maxSpan) }) {
                    Spacer(Modifier.height(100.dp))
                }
            }
        }
    }
}

/**
 * Lays out the query field, a horizontally scrolling row of source chips followed by the
 * ingredient-search button, and, while listHeadLoading is true, a linear progress bar. It owns
 * only the query text; chip selection comes entirely from currentSource.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HeaderSection(
    modifier: Modifier = Modifier,
    listHeadLoading: Boolean,
    currentSource: SearchSource,
    sourceItems: List<SearchSource>,
    onSearch: (String) -> Unit,
    onClickSource: (SearchSource) -> Unit,
    onClickSearchByII: () -> Unit,
) {
    // The query lives only in this remembered state, not in uiState. It resets if HeaderSection
    // leaves the composition.
    var text by remember { mutableStateOf("") }
    Column(modifier = modifier.fillMaxWidth()) {
        // Each keystroke updates the local text. On search the current text is passed on
        // unchanged, and that includes an empty string.
        BbSearchOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            placeholder = { Text("搜索关键词") },
            query = text,
            onQueryChange = { text = it },
            onSearch = { onSearch(text) }
        )
        // Horizontal scrolling lets any number of sources fit in the row without wrapping.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A leading spacer, rather than row padding, gives the first chip its 16dp inset. The
            // inset therefore scrolls away along with the chips.
            Spacer(Modifier.width(16.dp))
            // A chip is selected when its source equals currentSource. If currentSource is not in
            // sourceItems, no chip is selected. The label shows source.code.
            sourceItems.forEach { source ->
                FilterChip(
                    selected = source == currentSource,
                    onClick = { onClickSource(source) },
                    label = { Text(source.code) },
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
            Spacer(Modifier.weight(1f))
            BbTextButton(
                modifier = Modifier.padding(end = 8.dp),
                onClick = onClickSearchByII,
                text = "按食材搜索 >"
            )
        }
        // This bar tracks the head loading flag (uiState.isLoading), which is separate from the
        // bottom loading rows in the grid.
        if (listHeadLoading) {
            LinearProgressIndicator(modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f))
        }
    }
}

/**
 * A spinner centred in a full-width row of the grid.
 */
@Composable
private fun CenterCircularProgress() {
    // Filling the width lets the Box centre the spinner across the full-span grid row. The
    // vertical padding sets the row's height around it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
