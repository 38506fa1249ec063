/*
 * Draws a recipe's use log from a RecipeLogUiState: a top bar with a back button, a rating chart,
 * then one cell per log entry. Entries are separated by divider and spacer items, and a bottom
 * spacer closes the list. Depending on the loading state, an error card with optional retry or an
 * empty card comes before the entries, and a linear progress bar shows while logIsLoading. Tapping
 * a cell sends its id to onClickItem. When the state's actionDialog holds ItemDetail, the detail
 * sheet opens. Snackbar messages in the state go through SnackbarEffect, which reports dismissal
 * via onDismissSnackbar.
 */
package com.tornevia.android.recipebox.recipelog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.presentation.MealPlanItemDetailModal
import com.tornevia.android.recipebox.common.ui.presentation.MealPlanItemLogCell
import com.tornevia.android.recipebox.common.ui.presentation.RatingChart
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

/**
 * The recipe's use log: the rating chart over every rated use, then one row per meal plan item that
 * used the recipe; a row opens the item's detail sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecipeLogScreen(
    uiState: RecipeLogUiState,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onDismissDialog: () -> Unit,
    onClickItem: (Long) -> Unit,
) {
    // The host is remembered, so the same instance survives recomposition and SnackbarEffect can
    // keep showing uiState.snackbarState on it.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)

    // The sheet reads all its fields from the dialog's item. Only dismissal is wired, and its
    // navigation and store clicks do nothing on this screen.
    when (val dialog = uiState.actionDialog) {
        is RecipeLogScreenDialog.ItemDetail -> {
            MealPlanItemDetailModal(
                cover = dialog.item.cover,
                title = dialog.item.title,
                storeName = dialog.item.storeName,
                rating = dialog.item.rating,
                amount = dialog.item.amount,
                showNavigationIcon = dialog.item.showNavigationIcon,
                remark = dialog.item.remark,
                onDismiss = onDismissDialog,
                onClickNavigationIcon = {},
                onClickStore = {},
            )
        }
        null -> {}
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "使用记录",
                navigationIcon = BbIcons.arrowBack,
                onClickNavigation = onBack,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { innerPadding ->
        if (uiState.logIsLoading) {
            // The inner padding keeps the bar below the top app bar, in the same area the list
            // uses.
            LinearProgressIndicator(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxWidth()
            )
        }
        // The list uses the same inner padding, so its first item starts below the top bar.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            item(key = "rating_chart") {
                RatingChart(
                    modifier = Modifier.fillMaxWidth(),
                    percentRating = uiState.percentRating,
                    starItems = uiState.ratingStarItems
                )
            }
            // The divider and spacer always follow the chart, whatever the log's state.
            item(key = "rating_chart_divider", content = RatingChartDividerItem)
            item(key = "log_head_spacer", content = LogHeadSpacerItem)
            val loadingState = uiState.logLoadingState
            // An error wins over the empty card. Entries already in logList are still listed below
            // the error card.
            if (loadingState is LoadingState.Error) {
                item(key = "log_error_cell") {
                    // When needRetry is false, null is passed instead of onRetry, so the card gets
                    // no retry action.
                    LoadingCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp),
                        errorMessage = loadingState.message,
                        retry = if (loadingState.needRetry) onRetry else null
                    )
                }
            } else if (uiState.logList.isEmpty() && !uiState.logIsLoading) {
                // An empty list during loading gets no empty card, only the progress bar. The card
                // appears once loading ends with no entries and no error.
                item(key = "log_empty_cell", content = LogEmptyCardItem)
            }
            // Every item for an entry is keyed by its id with its own prefix, so log ids must be
            // unique to avoid duplicate lazy keys.
            uiState.logList.forEachIndexed { index, logItem ->
                item(key = "log_${logItem.id}") {
                    MealPlanItemLogCell(
                        modifier = Modifier.fillMaxWidth(),
                        cover = logItem.cover,
                        title = logItem.title,
                        rating = logItem.rating,
                        remark = logItem.remark,
                        price = logItem.price,
                        onClick = { onClickItem(logItem.id) }
                    )
                }
                // Separators go only between entries: 3 entries get 2 divider-and-spacer pairs,
                // and none follows the last.
                if (index < uiState.logList.size - 1) {
                    item(key = "divider_${logItem.id}", content = LogRowDividerItem)
                    item(key = "spacer_${logItem.id}", content = LogRowSpacerItem)
                }
            }
            // Always last, after the entries or the error or empty card.
            item(key = "end_spacer", content = EndSpacerItem)
        }
    }
}
