/*
 * Renders a collection's recipes as a fixed-column lazy grid built from one CollectionUiState
 * snapshot. Rows go top to bottom: a full-width header or empty-state card, a small spacer, one
 * RecipeCard per item keyed by its id, optional error and loading cards, then a tall end spacer.
 * Full-width rows span maxSpan columns so each fills an entire row. Click, action-button,
 * long-click and retry events leave only through the constructor callbacks, and the class keeps no
 * mutable state of its own.
 */
package com.tornevia.android.recipebox.collection

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiCollectionRecipe
import com.tornevia.android.recipebox.common.ui.presentation.RecipeCard

/**
 * Holds everything one grid render needs; callers build it and invoke it with a BoxScope, so it is
 * drawn inside that Box.
 */
@Stable
@OptIn(ExperimentalFoundationApi::class)
internal class CollectionScreenGridContent(
    private val maxSpan: Int,
    private val listState: LazyGridState,
    private val uiState: CollectionUiState,
    private val onClickRecipe: (UiCollectionRecipe) -> Unit,
    private val onClickRecipeActionBtn: (UiCollectionRecipe) -> Unit,
    private val onLongClickRecipe: (UiCollectionRecipe) -> Unit,
    private val onRetry: () -> Unit,
) {

    @Composable
    operator fun invoke(boxScope: BoxScope) {
        with(boxScope) {
            // maxSpan sets the column count, and every non-recipe row spans it. For example,
            // maxSpan 2 puts two recipe cards per row, while the header and spacers each take both
            // columns.
            LazyVerticalGrid(
                columns = GridCells.Fixed(maxSpan),
                state = listState,
                contentPadding = PaddingValues(
                    horizontal = 16.dp,
                    vertical = 0.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                //head views...
                if (uiState.loadingState is LoadingState.Success && uiState.items.isEmpty())
                // The empty card replaces the header only when loading succeeded with zero items.
                // With zero items while still loading or after an error, the header is shown
                // instead, followed by the loading or error card.
                item(
                    key = "empty_card",
                    span = { GridItemSpan(maxSpan) },
                ) {
                    EmptyCardItem()
                }
                else {
                    item(
                        key = HEAD_SECTION_ID,
                        span = { GridItemSpan(maxSpan) },
                    ) {
                        HeadSectionContent(
                            uiState = uiState,
                        )
                    }
                }
                // This spacer is emitted in both branches above, so 8dp always separates the first
                // row from whatever precedes it.
                item(
                    key = HEAD_SPACER_ID,
                    span = { GridItemSpan(maxSpan) },
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
                //recipes...
                items(
                    items = uiState.items,
                    key = { it.id },
                    contentType = { null },
                ) { recipe ->
                    RecipeCard(
                        modifier = Modifier
                            .animateItem()
                            .padding(bottom = 8.dp),
                        isChecked = uiState.checkedIds.contains(recipe.id),
                        cover = recipe.cover,
                        title = recipe.title,
                        subtitle = recipe.sourceName,
                        chipText = recipe.cookTime,
                        onClick = { onClickRecipe(recipe) },
                        onClickActionBtn = { onClickRecipeActionBtn(recipe) },
                        onLongClick = { onLongClickRecipe(recipe) },
                    )
                }
                //loading...
                if (uiState.loadingState is LoadingState.Error)
                    // The error card is placed after the recipes, so items that are already loaded
                    // stay visible above the retry control.
                    item(
                        key = "error_card",
                        span = { GridItemSpan(maxSpan) },
                    ) {
                        ErrorCardContent(
                            uiState = uiState,
                            onRetry = onRetry,
                        )
                    }
                // This check is made separately from the error check, and the loading card
                // likewise sits below any recipes already present.
                if (uiState.loadingState is LoadingState.Loading)
                    item(
                        key = "loading_card",
                        span = { GridItemSpan(maxSpan) },
                    ) {
                        LoadingCardItem()
                    }
                //end views...
                item(
                    key = "end_spacer",
                    span = { GridItemSpan(maxSpan) },
                ) {
                    // Leaves 88dp of blank scroll space after the last row, whatever the loading
                    // state.
                    Spacer(modifier = Modifier.height(88.dp))
                }
            }
        }
    }

    companion object {
        /**
         * Lazy grid keys must be unique, so these fixed keys and the other literal keys must never
         * equal a recipe id.
         */
        private const val HEAD_SECTION_ID = "head_section"
        private const val HEAD_SPACER_ID = "head_spacer"
    }
}
