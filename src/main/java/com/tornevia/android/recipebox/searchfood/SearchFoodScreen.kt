/*
 * Renders a food search screen: a search field above a paged lazy list, with a bottom sheet for
 * one item's detail and a blocking loading dialog. The data shown comes from SearchFoodUiState,
 * and each user action is handed upward through a callback. Only the typed query is held locally,
 * in HeaderSection, and it is sent out when the user submits. List rows are built by
 * searchFoodListContent from the same state, and Cell is internal so that other files in the
 * module can use it for rows.
 */
package com.tornevia.android.recipebox.searchfood

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbSearchOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.OnBottomReached
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

@Composable
fun SearchFoodScreen(
    uiState: SearchFoodUiState,
    onClickNavigation: () -> Unit,
    onClickSearch: (String) -> Unit,
    onDismissSnackbar: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onClickItem: (Long) -> Unit,
    onDismissItemDetail: () -> Unit
) {
    // The host state is remembered so it survives recomposition. SnackbarEffect and the scaffold's
    // SnackbarHost must share this one instance for messages to appear.
    val snakeBarHostState = remember { SnackbarHostState() }
    //snakebar
    SnackbarEffect(snakeBarHostState, uiState.snackbarState, onDismissSnackbar)
    //pagination load more event
    val listState = rememberLazyListState()
    // The list state is created here rather than inside the LazyColumn. That way the same object
    // both drives the list and is watched for reaching its bottom, which calls onLoadMore.
    listState.OnBottomReached(onLoadMore = onLoadMore)
    //item detail
    uiState.foodDetail?.let {
        // The sheet is composed only while foodDetail is non-null. onDismiss only reports the
        // request, so the sheet goes away only once the state clears foodDetail.
        ItemDetailSheet(
            detail = it,
            onDismiss = onDismissItemDetail
        )
    }
    //dialog loading
    if (uiState.actionLoading) {
        // The dialog shows while actionLoading is true, separately from the header's progress bar
        // driven by listHeadLoading.
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "\u70ed\u91cf\u67e5\u8be2",
                navigationIcon = BbIcons.arrowBack,
                onClickNavigation = onClickNavigation
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snakeBarHostState)
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // The header and the list share one Box. The header has a fixed 60dp height and the
            // list is pushed down by the same 60dp top padding, so changing one value without the
            // other makes them overlap or leave a gap.
            HeaderSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                listHeadLoading = uiState.listHeadLoading,
                onSearch = onClickSearch
            )
            LazyColumn(
                modifier = Modifier
                    .padding(top = 60.dp)
                    .fillMaxSize(),
                state = listState,
            ) {
                // The whole uiState goes to the list builder along with onRetry, so failed loads
                // shown inside the list can be retried from there.
                searchFoodListContent(
                    uiState = uiState,
                    onClickItem = onClickItem,
                    onRetry = onRetry
                )
            }
        }
    }
}

@Composable
private fun HeaderSection(
    modifier: Modifier = Modifier,
    listHeadLoading: Boolean,
    onSearch: (String) -> Unit,
) {
    // The query text lives only in this composable and survives recomposition. It reaches onSearch
    // only when the field's search action fires, not on each keystroke.
    var query by remember { mutableStateOf("") }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BbSearchOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            placeholder = {
                Text(text = stringResource(id = R.string.text_searchfood_input_hint))
            },
            query = query,
            onQueryChange = { query = it },
            onSearch = {
                onSearch(query)
            }
        )
        // The bar sits under the text field inside the header's fixed 60dp height, and it is only
        // composed while listHeadLoading is true.
        if (listHeadLoading) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f))
        }
    }
}

/**
 * Each text carries 16dp horizontal padding, and the trailing spacer gives matching 16dp bottom
 * padding. The title and content are cut to two lines each, while the quantity has no line limit.
 */
@Composable
internal fun Cell(
    modifier: Modifier = Modifier,
    title: String,
    quantity: String,
    content: String,
    onClick: () -> Unit
) {
    Card(onClick = onClick, modifier = modifier) {
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            text = title,
            maxLines = 2,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 4.dp),
            text = quantity,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp),
            text = content,
            maxLines = 2,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ItemDetailSheet(
    detail: UiFoodDetail,
    onDismiss: () -> Unit
) {
    // With skipPartiallyExpanded set, the sheet opens fully expanded. The sheet state is
    // remembered inside ItemDetailSheet, so a fresh state is made each time foodDetail turns
    // non-null.
    BbModalBottomSheet(
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismissRequest = onDismiss,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // The detail rows are built by itemDetailListContent from detail alone, inside a list
            // that fills the expanded sheet.
            itemDetailListContent(
                detail = detail
            )
        }
    }
}
