/*
 * Shows a searchable, paged list of recipes in which tapping a card toggles whether it is checked.
 * All content comes from MealPlanItemSelectorUiState, and every user action goes back out through
 * the callbacks. The search text stays local and is passed upward only when submitted. A progress
 * bar covers the top of the list while a new query loads, and a footer card shows bottom loading
 * or an error. A change in uiState.newQuery scrolls the list back to its first item.
 */
package com.tornevia.android.recipebox.mealplanitemselector.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.EmptyCard
import com.tornevia.android.recipebox.common.ui.components.BbSearchOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.components.OnBottomReached
import com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorUiState

import kotlinx.coroutines.launch

@Composable
fun RecipePage(
    uiState: MealPlanItemSelectorUiState,
    onCheckItem: (Long) -> Unit,
    onSearch: (String) -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit
) {
    // Held with remember, not in uiState, so the text survives recomposition but is lost if this
    // composable leaves the composition.
    var query by remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // Bottom detection is handed to OnBottomReached with this list's state, and paging requests go
    // out only through onLoadMore.
    listState.OnBottomReached { onLoadMore() }

    // Scroll back to the top whenever a new query is issued
    LaunchedEffect(uiState.newQuery) {
        // The scroll is launched in the composable's scope, not the effect's, so a later newQuery
        // change restarting the effect does not cancel a scroll that is still running.
        coroutineScope.launch {
            listState.animateScrollToItem(index = 0)
        }
    }

    // Children overlap in this Box, so the search field, progress bar and list are placed by their
    // top paddings rather than stacked by a layout.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        BbSearchOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            placeholder = { Text(text = "Search") },
            query = query,
            onQueryChange = { query = it },
            onSearch = { onSearch(query) }
        )
        if (uiState.recipeListHeadLoading) {
            // The 56.dp offset puts the bar below the search field, and zIndex(1f) draws it above
            // the LazyColumn, which is declared later and would otherwise cover it.
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 56.dp)
                    .zIndex(1f)
            )
        }
        // The 68.dp top padding keeps the list clear of the search field and bar drawn above it.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .padding(top = 68.dp)
                .fillMaxSize(),
        ) {
            // Both conditions are needed: while loading or after an error the list is also empty,
            // and then the footer card is shown instead of the empty card.
            if (uiState.recipeListBottomLoadingState is LoadingState.Success
                && uiState.recipeItems.isEmpty()
            ) {
                item(key = "empty_card") {
                    EmptyCard()
                }
            }
            // Keying by id lets animateItem move cards when the list changes; ids must be unique,
            // because duplicate keys make LazyColumn throw. Fades are turned off, so only
            // placement is animated.
            items(
                items = uiState.recipeItems,
                key = { it.id }
            ) { recipe ->
                ItemCard(
                    modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                    isChecked = uiState.checkedRecipeId.contains(recipe.id),
                    cover = recipe.cover,
                    title = recipe.title,
                    subtitle = recipe.cookTime,
                    onClick = { onCheckItem(recipe.id) })
            }
            // The footer covers every state other than Success; any state besides Error or Loading
            // leaves the item present but empty.
            if (uiState.recipeListBottomLoadingState !is LoadingState.Success) {
                item(key = "loading_card") {
                    when (val loadingState = uiState.recipeListBottomLoadingState) {
                        is LoadingState.Error -> {
                            // Retry is wired only when needRetry is true; otherwise null is
                            // passed, so the card gets no retry action.
                            LoadingCard(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(200.dp),
                                loading = false,
                                errorMessage = loadingState.message,
                                retry = if (loadingState.needRetry) {
                                    { onRetry() }
                                } else null
                            )
                        }

                        LoadingState.Loading -> {
                            LoadingCard(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(200.dp),
                                loading = true
                            )
                        }

                        else -> {

                        }
                    }
                }
            }
            // The fixed 200.dp spacer leaves room to scroll past the last card or the footer.
            item(key = "end_spacer") {
                Spacer(modifier = Modifier.height(200.dp))
            }
        }
    }
}
