/*
 * Lays out two pages of the recipe home with Compose: a two-column grid of recipes and a
 * single-column list of custom foods. Each page starts with a bold title row, then one row per
 * entry, then a closing spacer. A page also adds at most one status item, chosen from its loading
 * state: an empty card, a loading item or an error item with retry. Entry and error composables
 * are built as objects and then applied to the current item scope, so the caller's click callbacks
 * pass straight through. Of the two pages, only the recipe grid asks for more data, when it is
 * scrolled to the bottom.
 */
package com.tornevia.android.recipebox.recipehome.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.CustomFoodSort
import com.tornevia.android.recipebox.common.ui.components.OnBottomReached
import com.tornevia.android.recipebox.common.ui.model.UiCustomFood
import com.tornevia.android.recipebox.common.ui.model.UiRecipe

// The recipe home's first two pages. (This file is not named RecipePage.kt/CustomFoodPage.kt: the
// checked-in `ComposableSingletons$RecipePageKt` and `$CustomFoodPageKt` hold their fixed items.)

private const val GRID_SPAN = 2

/**
 * Saved recipes in a two-column grid under the count head; loads the next page at the bottom.
 */
@Composable
fun RecipePage(
    modifier: Modifier = Modifier,
    recipeHeadTitle: String,
    recipeList: List<UiRecipe>,
    recipeListLoadingState: LoadingState,
    checkedRecipeIds: List<Long>,
    onClickRecipe: (UiRecipe) -> Unit,
    onLongClickRecipe: (UiRecipe) -> Unit,
    onClickRecipeActionBtn: (UiRecipe) -> Unit,
    onRetryRecipe: () -> Unit,
    onLoadMoreRecipe: () -> Unit,
) {
    // OnBottomReached watches the same remembered state that the grid scrolls with, so the
    // load-more trigger follows this grid's position across recompositions.
    val gridState = rememberLazyGridState()
    gridState.OnBottomReached { onLoadMoreRecipe() }
    // Header, status and spacer items get a span of GRID_SPAN, so each fills a row. Recipe items
    // keep the default span of one cell, so 5 recipes fill rows of 2, 2 and 1.
    LazyVerticalGrid(
        modifier = modifier,
        state = gridState,
        columns = GridCells.Fixed(GRID_SPAN),
    ) {
        // The fixed string keys cannot equal the Long recipe ids used below. Recipe ids must still
        // be unique within recipeList, because lazy layouts reject duplicate keys.
        item(key = "head", span = RecipeGridFullRowSpan(GRID_SPAN)) {
            Text(
                text = recipeHeadTitle,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
            )
        }
        item(key = "head_spacer", span = RecipeGridFullRowSpan(GRID_SPAN), content = `ComposableSingletons$RecipePageKt`.headSpacerItem)
        // The empty card needs both an empty list and a finished successful load. While the first
        // page is loading, or after it fails, the loading or error item shows instead.
        if (recipeList.isEmpty() && recipeListLoadingState is LoadingState.Success) {
            item(key = "empty", span = RecipeGridEmptySpan(GRID_SPAN), content = `ComposableSingletons$RecipePageKt`.emptyItem)
        }
        // RecipeGridItem returns an item body, which is applied at once to this grid item scope.
        // Its index is the position in recipeList, not in the grid, since the header items come
        // before it.
        itemsIndexed(items = recipeList, key = { _, recipe -> recipe.id }) { index, recipe ->
            RecipeGridItem(
                index = index,
                checkedIds = checkedRecipeIds,
                recipe = recipe,
                onClickRecipe = onClickRecipe,
                onClickRecipeActionBtn = onClickRecipeActionBtn,
                onLongClickRecipe = onLongClickRecipe
            )(this)
        }
        // This status item comes after the loaded recipes, so progress or a failed page load shows
        // below rows already on screen. Success adds nothing here.
        when (recipeListLoadingState) {
            is LoadingState.Loading -> item(
                key = "loading",
                span = RecipeGridLoadStateSpan(GRID_SPAN),
                content = `ComposableSingletons$RecipePageKt`.loadingItem
            )
            is LoadingState.Error -> item(key = "error", span = RecipeGridLoadStateSpan(GRID_SPAN)) {
                // The error state itself is passed along, so the item can read its details and
                // offer onRetryRecipe.
                RecipeErrorItem(recipeListLoadingState, onRetryRecipe)(this)
            }
            else -> {}
        }
        // Added last in every state, so the final row always ends with blank space.
        item(key = "end_spacer", span = RecipeGridFullRowSpan(GRID_SPAN), content = `ComposableSingletons$RecipePageKt`.endSpacerItem)
    }
}

/**
 * The user's custom foods under the count head with the sort button.
 */
@Composable
fun CustomFoodPage(
    modifier: Modifier = Modifier,
    foodHeadTitle: String,
    foodSort: CustomFoodSort,
    foodList: List<UiCustomFood>,
    foodListLoadingState: LoadingState,
    onClickFoodSortBtn: () -> Unit,
    checkedFoodIds: List<Long>,
    onClickFood: (UiCustomFood) -> Unit,
    onLongClickFood: (UiCustomFood) -> Unit,
    onClickFoodActionBtn: (UiCustomFood) -> Unit,
    onClickFoodStore: (UiCustomFood) -> Unit,
    onRetryFood: () -> Unit,
) {
    // The list has no remembered state and no bottom trigger, so it shows only the foods it is
    // given.
    LazyColumn(modifier = modifier) {
        item(key = "head") {
            // SpaceBetween keeps the title at the start of the row and the sort button at the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 8.dp, top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = foodHeadTitle,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )
                TextButton(onClick = onClickFoodSortBtn) {
                    // The label shows the current sort's description. A tap only calls
                    // onClickFoodSortBtn, so the new order must come back through foodSort and
                    // foodList.
                    Text(text = foodSort.getDesc())
                }
            }
        }
        when {
            // The first matching branch wins, and no branch also means no item. An error shows
            // even when foods are present. Loading with 3 foods already shown adds no spinner, and
            // an empty list gets the empty card only after a successful load.
            foodListLoadingState is LoadingState.Error ->
                item(key = "error") { CustomFoodLoadingItem(foodListLoadingState, onRetryFood)(this) }
            foodListLoadingState is LoadingState.Loading && foodList.isEmpty() ->
                item(key = "loading", content = `ComposableSingletons$CustomFoodPageKt`.loadingItem)
            foodList.isEmpty() && foodListLoadingState is LoadingState.Success ->
                item(key = "empty", content = `ComposableSingletons$CustomFoodPageKt`.emptyItem)
        }
        // Each food is keyed by its id, so ids must be unique within foodList.
        items(items = foodList, key = { it.id }) { food ->
            CustomFoodItemContent(
                checkedIds = checkedFoodIds,
                food = food,
                onClickFood = onClickFood,
                onClickStore = onClickFoodStore,
                onClickFoodActionBtn = onClickFoodActionBtn,
                onLongClickFood = onLongClickFood
            )(this)
        }
        // Always the last row, after any status item and the foods.
        item(key = "end_spacer", content = `ComposableSingletons$CustomFoodPageKt`.endSpacerItem)
    }
}
