/*
 * Shows a searchable list of custom foods to pick for a meal plan, and every part of it is drawn
 * from the passed-in MealPlanItemSelectorUiState. The text field keeps the typed query locally and
 * passes it to onSearch only when a search is submitted. Results, loading state, errors and
 * checked ids all come back through uiState. One LazyColumn shows a status row (empty message,
 * loading card or error card) followed by the food cells. A change of newFoodQuery scrolls that
 * list back to the top. Taps on a cell or on its store are reported by id, and the caller makes
 * every state change.
 */
package com.tornevia.android.recipebox.mealplanitemselector.ui

import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.ui.components.BbSearchOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.presentation.CustomFoodCell
import com.tornevia.android.recipebox.mealplanitemselector.MealPlanItemSelectorUiState

import kotlinx.coroutines.launch

/**
 * The opt-in was needed for animateItemPlacement on each cell.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CustomFoodPage(
    uiState: MealPlanItemSelectorUiState,
    onSearch: (query: String) -> Unit,
    onRetry: () -> Unit,
    onCheckItem: (Long) -> Unit,
    onClickStore: (Long) -> Unit
) {
    // Hoisted here so the effect below can scroll the same list the LazyColumn shows.
    val listState = rememberLazyListState()
    // The query lives only in this composition, and typing never calls onSearch, so the results
    // reflect the last submitted text rather than what the field currently holds.
    var query by remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()
    // Scroll back to the top whenever a new food query is issued
    LaunchedEffect(uiState.newFoodQuery) {
        // The scroll runs in the composition's scope rather than the effect's own, so each change
        // of newFoodQuery starts it as a separate coroutine.
        coroutineScope.launch {
            listState.animateScrollToItem(0)
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        BbSearchOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            label = { Text(text = "输入新菜名") },
            query = query,
            onQueryChange = { query = it },
            onSearch = { onSearch(query) }
        )
        // Because later Box children draw on top, the 56dp top padding puts the bar just below the
        // search field, and zIndex 1 keeps it above the LazyColumn declared after it.
        if (uiState.recipeListHeadLoading) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 56.dp)
                    .zIndex(1f)
            )
        }

        // Box children overlap rather than stack, so this 68dp top offset is what keeps the list
        // from starting under the search field.
        LazyColumn(modifier = Modifier
            .padding(top = 68.dp)
            .fillMaxSize(),
            state = listState) {
            // On Success, only an empty result gets a status row; any other state gets a single
            // "loading_card" item whose content is chosen below.
            if (uiState.foodListLoadingState is LoadingState.Success) {
                if (uiState.customFoodItems.isEmpty()) {
                    item(key = "empty_card") {
                        Text(text = "没有找到任何菜品")
                    }
                }
            } else {
                item(key = "loading_card") {
                    when (uiState.foodListLoadingState) {
                        is LoadingState.Error -> {
                            // The retry action is passed only when the error reports needRetry;
                            // otherwise retry is null.
                            LoadingCard(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(200.dp),
                                loading = false,
                                errorMessage = uiState.foodListLoadingState.message,
                                retry = if (uiState.foodListLoadingState.needRetry) {
                                    { onRetry() }
                                } else null
                            )
                        }
                        // A state that is not Success, Error or Loading falls to the else branch
                        // and leaves the item empty.
                        LoadingState.Loading -> {
                            LoadingCard(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(200.dp),
                                loading = true
                            )
                        }
                        else -> Unit
                    }
                }
            }
            // Food cells are emitted even while loading or after an error, so items that were
            // already loaded stay visible under the status card; ids serve as keys, so they must
            // be unique.
            items(items = uiState.customFoodItems,
                key = { it.id }
            ) { item ->
                CustomFoodCell(
                    modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                    cover = item.cover,
                    title = item.title,
                    remark = item.remark,
                    price = item.price,
                    storeName = item.storeName,
                    logCount = item.logCount,
                    isChecked = uiState.checkedFoodId.contains(item.id),
                    onClick = { onCheckItem(item.id) },
                    onClickStore = { onClickStore(item.storeId) }
                )
            }
            // Adds 56dp of blank space after the last cell at the end of the list.
            item(key = "end_spacer") {
                Spacer(modifier = Modifier.height(56.dp))
            }
        }
    }

}
