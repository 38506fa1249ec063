/*
 * Fills a lazy grid with recipe search results and the status rows around them, using one snapshot
 * of ui state. lazyGridContent builds a SearchRecipeByIIListContent and applies it at once to its
 * receiver scope, so each call uses a new instance. invoke adds rows in a fixed order: an optional
 * empty card, one card per recipe, an optional error or loading card, and then the end spacer. The
 * recipe callbacks and the retry callback are passed through to the cards unchanged.
 */
package com.tornevia.android.recipebox.searchrecipebyII

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.model.UiRecipe
import com.tornevia.android.recipebox.common.ui.presentation.SearchRecipeCard
import com.tornevia.android.recipebox.common.ui.components.EmptyCard
import com.tornevia.android.recipebox.common.ui.components.LoadingCard

/** Builds the items of the search result grid from the current ui state. */
internal class SearchRecipeByIIListContent(
    private val uiState: SearchRecipeByIIUiState,
    private val maxSpan: Int,
    private val onClickRecipe: (UiRecipe) -> Unit,
    private val onClickMarkBtn: (UiRecipe) -> Unit,
    private val onRetry: () -> Unit,
): (LazyGridScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        // The empty card appears only after loading has finished successfully with no recipes, so
        // while a load is running or after an error the grid never claims there are no results.
        if (uiState.listBottomLoading is LoadingState.Success && uiState.items.isEmpty()) {
            lazyVerticalGrid.item(
                "empty_card",
                span = { emptyCardSpan(maxSpan) }
            ) {
                EmptyCard()
            }
        }

        val items = uiState.items
        // Each recipe is keyed by its id, so ids must be unique in the list and must differ from
        // the fixed string keys of the status rows, because a lazy grid rejects duplicate keys;
        // null fade specs make cards slide to new places without fading in or out.
        lazyVerticalGrid.items(
            items,
            key = { it.id },
        ) { recipe ->
            SearchRecipeCard(
                modifier = Modifier
                    .animateItem(fadeInSpec = null, fadeOutSpec = null)
                    .padding(bottom = 8.dp),
                cover = recipe.cover,
                title = recipe.title,
                subtitle = recipe.sourceName,
                chipText = recipe.cookTime,
                marked = recipe.marked,
                onClick = { onClickRecipe(recipe) },
                onClickMark = { onClickMarkBtn(recipe) },
            )
        }

        // bottom list error card (show reload button)
        if (uiState.listBottomLoading is LoadingState.Error) {
            // listBottomLoading holds a single state, so each pass adds at most one of the empty,
            // error and loading rows.
            lazyVerticalGrid.item(
                "error_card",
                span = { errorCardSpan(maxSpan) }
            ) {
                errorCardContent(uiState, onRetry)
            }
        }

        // bottom list loading spinner
        if (uiState.listBottomLoading is LoadingState.Loading) {
            lazyVerticalGrid.item(
                key = "loading_card",
                span = { loadingCardSpan(maxSpan) }
            ) {
                LoadingCard()
            }
        }

        // spacer after the last list item
        lazyVerticalGrid.item("end_spacer",
            span = { endSpacerSpan(maxSpan) }
        ) {
            // This row is added on every pass, even when there are no results or loading has
            // failed.
            EndSpacer()
        }
    }
}

/** The result grid's items. */
internal fun LazyGridScope.lazyGridContent(
    uiState: SearchRecipeByIIUiState,
    maxSpan: Int,
    onClickRecipe: (UiRecipe) -> Unit,
    onClickMarkBtn: (UiRecipe) -> Unit,
    onRetry: () -> Unit,
) = SearchRecipeByIIListContent(uiState, maxSpan, onClickRecipe, onClickMarkBtn, onRetry)(this)

/** The space after the last row, so the bottom bar never covers it. */
@Composable
internal fun EndSpacer() = Spacer(Modifier.height(100.dp))
