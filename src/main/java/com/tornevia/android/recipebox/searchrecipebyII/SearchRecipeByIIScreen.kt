/*
 * Renders a screen for searching recipes by ingredient: a scrolling row of ingredient chips, a row
 * of source and mode filter chips, and a two-column result grid, all drawn from one
 * SearchRecipeByIIUiState. The screen holds no search state of its own. Every user action goes out
 * through the callback parameters, and only the visibility of the add-ingredient and helper
 * dialogs is kept locally. Content is stacked in a Box using fixed top paddings rather than a
 * Column, so the header heights and the grid offset must change together.
 */
package com.tornevia.android.recipebox.searchrecipebyII

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.model.SearchMode
import com.tornevia.android.recipebox.common.domain.model.SearchSource
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.OnBottomReached
import com.tornevia.android.recipebox.common.ui.components.TextFieldDialog
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.model.UiRecipe
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

@Composable
fun SearchRecipeByIIScreen(
    uiState: SearchRecipeByIIUiState,
    onClickNavigation: () -> Unit,
    onNewIngredients: (String) -> Unit,
    onRemoveIngredient: (String) -> Unit,
    onClickIngredient: (String) -> Unit,
    onClickSearchSource: (SearchSource) -> Unit,
    onClickSearchMode: (SearchMode) -> Unit,
    onClickSearch: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onClickRecipe: (UiRecipe) -> Unit,
    onClickMarkBtn: (UiRecipe) -> Unit,
) {
    //region Effects
    val snackbarHostState = remember { SnackbarHostState() }
    // The host state is remembered, so the same instance survives recomposition and is the one
    // handed to SnackbarHost in the scaffold below. SnackbarEffect also gets uiState.snackbarState
    // and onDismissSnackbar.
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)
    //endregion

    //region data
    val gridSpan = 2
    // One grid state is shared by the LazyVerticalGrid and OnBottomReached, so bottom detection
    // watches the same scroll position the grid uses.
    val gridState = rememberLazyGridState()
    // Reaching the bottom of the result grid is the only path that calls onLoadMore from this
    // screen.
    gridState.OnBottomReached { onLoadMore() }
    //endregion

    //region Dialogs
    if (uiState.actionLoading){
        // While actionLoading is true, a loading dialog is drawn over the screen. It is separate
        // from listHeadLoading, which only shows the thin progress bar.
        DialogBoxLoading()
    }
    // Dialog visibility uses remember rather than rememberSaveable, so an open dialog closes again
    // after a configuration change recreates the screen.
    val showCreateDialog = remember { mutableStateOf(false) }
    if (showCreateDialog.value) {
        // Confirm closes the dialog first and then forwards the raw text unchanged. The
        // placeholder asks for names separated by single spaces, so splitting them is left to
        // onNewIngredients.
        TextFieldDialog(
            title = "添加食材",
            label = "食材名称",
            description = "",
            placeholder = "多个食材请用单个空格分割，比如:土豆 番茄 鸡肉",
            onDismiss = { showCreateDialog.value = false },
            onConfirm = {
                showCreateDialog.value = false
                onNewIngredients(it)
            }
        )
    }
    // The helper dialog is opened only by the top bar action icon and closed by its own dismiss
    // request.
    val showHelperDialog = remember { mutableStateOf(false) }
    if (showHelperDialog.value) {
        HelperDialog(onDismiss = { showHelperDialog.value = false })
    }
    //endregion

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "按食材搜索食谱",
                navigationIcon = BbIcons.arrowBack,
                actionIcon = BbIcons.helperOutline,
                onClickNavigation = onClickNavigation,
                onClickAction = { showHelperDialog.value = true },
            )
        },
        bottomBar = {
            BottomAppBar {
                bottomBarContent(uiState, onClickSearch)
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { paddingValues ->
        Box(modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()) {
            // Vertical layout by offsets: this section fills 0–48dp, the sub header is pushed to
            // 48–96dp, the progress bar sits at 96dp, and the grid starts at 108dp. That leaves a
            // 12dp band for the bar.
            MainHeaderSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                checkedItems = uiState.checkedIngredients,
                items = uiState.ingredients,
                onClickCreateBtn = { showCreateDialog.value = true },
                onClickItem = onClickIngredient,
                onClickRemoveBtn = onRemoveIngredient,
            )
            SubHeaderSection(
                modifier = Modifier
                    .padding(top = 48.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                sourceItems = uiState.searchSourceItems,
                source = uiState.currentSource,
                modeItems = uiState.modeItems,
                mode = uiState.currentMode,
                onClickSource = onClickSearchSource,
                onClickMode = onClickSearchMode,
            )
            // The bar is drawn in the gap between the sub header and the grid, so showing it never
            // shifts the grid.
            if (uiState.listHeadLoading) {
                LinearProgressIndicator(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 96.dp))
            }
            // GridCells.Fixed(gridSpan) gives two equal columns, inset by 16dp on each side and
            // separated by 16dp.
            LazyVerticalGrid(
                columns = GridCells.Fixed(gridSpan),
                modifier = Modifier
                    .padding(top = 108.dp)
                    .fillMaxSize(),
                state = gridState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The grid content receives the same gridSpan used for the columns, so the two
                // values have to stay in step.
                lazyGridContent(uiState, gridSpan, onClickRecipe, onClickMarkBtn, onRetry)
            }
        }
    }
}

/**
 * Draws the add chip first, then one filter chip per ingredient. A chip is selected when
 * checkedItems contains that exact string, so two equal names in items would show two chips that
 * toggle and remove the same value.
 */
@Composable
private fun MainHeaderSection(
    modifier: Modifier = Modifier,
    checkedItems: List<String>,
    items: List<String>,
    onClickCreateBtn: () -> Unit,
    onClickItem: (String) -> Unit,
    onClickRemoveBtn: (String) -> Unit,
) {
    // The padding comes before horizontalScroll, so the whole scrolling strip is inset by 16dp and
    // the chips stay on one 48dp line however many there are.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        AssistChip(
            onClick = onClickCreateBtn,
            label = { Text(text = "添加") },
            leadingIcon = { Icon(imageVector = BbIcons.add, contentDescription = "") }
        )
        // Tapping the chip body calls onClickItem. The close icon has its own clickable and passes
        // the same ingredient to onClickRemoveBtn.
        items.forEach { ingredient ->
            FilterChip(
                selected = checkedItems.contains(ingredient),
                onClick = { onClickItem(ingredient) },
                label = {
                    Text(ingredient)
                },
                trailingIcon = {
                    Icon(
                        imageVector = BbIcons.close,
                        contentDescription = "",
                        modifier = Modifier.clickable { onClickRemoveBtn(ingredient) }
                    )
                }
            )
        }
    }
}

/**
 * Shows two labelled groups of single-choice chips. A chip is selected when it equals the current
 * source or mode, which marks exactly one chip per group as long as the lists hold no duplicates
 * and contain the current value. Source chips show item.code and mode chips show item.desc.
 */
@Composable
private fun SubHeaderSection(
    modifier: Modifier = Modifier,
    sourceItems: List<SearchSource>,
    source: SearchSource,
    modeItems: List<SearchMode>,
    mode: SearchMode,
    onClickSource: (SearchSource) -> Unit,
    onClickMode: (SearchMode) -> Unit,
) {
    // The Row has no horizontal padding. The start inset comes from the first label's 16dp start
    // padding, and the trailing 16dp Spacer gives the end inset inside the scrolled content.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            "范围",
            modifier = Modifier.padding(start = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
        sourceItems.forEach { item ->
            FilterChip(
                selected = item == source,
                onClick = { onClickSource(item) },
                label = {
                    Text(item.code)
                }
            )
        }
        // This 8dp spacer plus the Row's two 8dp arrangement gaps puts 24dp between the last
        // source chip and the mode label.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            "模式",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
        modeItems.forEach { item ->
            FilterChip(
                selected = item == mode,
                onClick = { onClickMode(item) },
                label = {
                    Text(item.desc)
                }
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Dismissing the sheet calls onDismiss, which clears showHelperDialog in the screen so the sheet
 * leaves composition.
 */
@Composable
private fun HelperDialog(onDismiss: () -> Unit){
    BbModalBottomSheet(onDismissRequest = onDismiss) {

    }
}
