/*
 * Maps a page index to one of three full-size screens (recipes, custom foods and stores), feeding
 * each from one RecipeHomeUiState snapshot and the callbacks held here. The two sort-sheet states
 * are never read here. The food and store pages each get a remembered opener that sets its state
 * to true. Because uiState is fixed at construction, new state needs a new PagerContent.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.tornevia.android.recipebox.common.ui.model.UiCustomFood
import com.tornevia.android.recipebox.common.ui.model.UiRecipe
import com.tornevia.android.recipebox.common.ui.presentation.StorePage
import com.tornevia.android.recipebox.recipehome.ui.CustomFoodPage
import com.tornevia.android.recipebox.recipehome.ui.RecipePage

// 分页内容
class PagerContent(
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
) {
    /**
     * Because it extends PagerScope inside this class, it can only be called from a pager's page
     * content with a PagerContent in scope.
     */
    @Composable
    fun PagerScope.Page(page: Int) {
        // Indices outside 0..2 match no branch and compose nothing, so a pager with more than
        // three pages shows blank pages.
        when (page) {
            // Page 0 is the only page here that gets a load-more callback.
            0 -> RecipePage(
                modifier = Modifier.fillMaxSize(),
                recipeHeadTitle = uiState.getHeadTitle(),
                recipeList = uiState.recipeList,
                recipeListLoadingState = uiState.recipeListLoadingState,
                checkedRecipeIds = uiState.checkedRecipeIds,
                onClickRecipe = onClickRecipe,
                onLongClickRecipe = onLongClickRecipe,
                onClickRecipeActionBtn = onClickRecipeActionBtn,
                onRetryRecipe = onRetryRecipe,
                onLoadMoreRecipe = onLoadMoreRecipe
            )
            // The opener is remembered so one OpenFoodSortSheet instance survives recompositions.
            // Because remember has no keys, it keeps the first showFoodSortSheet it captured,
            // which is correct only while the same MutableState is passed in.
            1 -> CustomFoodPage(
                modifier = Modifier.fillMaxSize(),
                foodHeadTitle = uiState.getFoodHeadTitle(),
                foodSort = uiState.foodSort,
                foodList = uiState.foodList,
                foodListLoadingState = uiState.foodListLoadingState,
                onClickFoodSortBtn = remember { OpenFoodSortSheet(showFoodSortSheet) },
                checkedFoodIds = uiState.checkedFoodIds,
                onClickFood = onClickFood,
                onLongClickFood = onLongClickFood,
                onClickFoodActionBtn = onClickFoodActionBtn,
                onClickFoodStore = onClickFoodStore,
                onRetryFood = onRetryFood
            )
            // The store callbacks take Long IDs rather than UI models. Its sort opener is
            // remembered with the same key caveat as the food page's.
            2 -> StorePage(
                modifier = Modifier.fillMaxSize(),
                sort = uiState.storeSort,
                storeList = uiState.storeList,
                loadingState = uiState.storeListLoadingState,
                onClickStore = onClickStore,
                onClickStoreActions = onClickStoreActionBtn,
                onRetry = onRetryStore,
                onClickSort = remember { OpenStoreSortSheet(showStoreSortSheet) }
            )
        }
    }
}
