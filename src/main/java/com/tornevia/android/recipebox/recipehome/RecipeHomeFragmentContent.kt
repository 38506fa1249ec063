/*
 * Renders the recipe home screen in Compose by pairing one long-lived content object per fragment
 * and view with the latest UI state. RecipeHomeContent wraps the incoming uiState in a State
 * holder that the remembered object reads, so the object sees new state without being rebuilt. On
 * each composition its invoke passes that state, plus one handler per screen action, to
 * RecipeHomeScreen. Most handlers receive the fragment; the ones that navigate directly receive
 * the ComposeView so they can look up its NavController.
 */
package com.tornevia.android.recipebox.recipehome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

/**
 * The fragment's Compose content: the home screen with every callback wired to the fragment or its
 * view.
 */
@Composable
internal fun RecipeHomeContent(fragment: RecipeHomeFragment, uiState: RecipeHomeUiState, view: ComposeView) {
    // rememberUpdatedState keeps one State instance across recompositions and only replaces its
    // value, so the object remembered below always reads the current uiState.
    val state = rememberUpdatedState(uiState)
    // Keyed on fragment and view only, so a changed uiState reuses the same content object; the
    // trailing call runs its invoke to emit the screen.
    remember(fragment, view) { RecipeHomeFragmentContent(fragment, state, view) }()
}

// Compose content of the home screen, wiring every screen callback to the fragment or its view.
private class RecipeHomeFragmentContent(
    private val fragment: RecipeHomeFragment,
    private val uiStateDelegate: State<RecipeHomeUiState>,
    private val view: ComposeView,
) {
    @Composable
    operator fun invoke() {
        // Reading value during composition subscribes this scope to the State, so a new uiState
        // recomposes the screen.
        val state = uiStateDelegate.value
        // Arguments are positional, so their order must match RecipeHomeScreen's parameter list.
        // Every handler is constructed again each time invoke runs. The collection-home navigation
        // is an inline lambda that resolves the NavController from the view at click time.
        RecipeHomeScreen(
            state,
            RecipeHomeClickNavigation(fragment),
            NavigateToSearchRecipeAction(view),
            { view.findNavController().navigate(RecipeHomeFragmentDirections.actionToCollectionHome()) },
            DismissSnackbarHandler(fragment),
            DismissActionDialogHandler(fragment),
            RefreshAllHandler(fragment),
            RecipeHomeRetryRecipe(fragment),
            RequestMoreRecipesClick(fragment),
            ClickRecipeHandler(fragment, view),
            CheckRecipeHandler(fragment),
            ClickRecipeActionBtnHandler(fragment),
            RetryFoodHandler(fragment),
            ClickFoodHandler(fragment, view),
            CheckFoodHandler(fragment),
            ClickFoodActionBtnHandler(fragment),
            ClickFoodStoreHandler(fragment),
            ShowRecipeAddToShoppinglistHandler(fragment),
            ShowRecipeAddToMealPlanHandler(fragment),
            ShowRecipeAddToCollectionHandler(fragment),
            ShowRecipeDeletePromptHandler(fragment),
            ShowRecipeEditorReference(fragment),
            DeleteRecipesHandler(fragment),
            FoodAddToShoppinglistHandler(fragment),
            ShowFoodAddToMealPlanHandler(fragment),
            ShowFoodDeletePromptHandler(fragment),
            ShowFoodEditorReference(fragment),
            DeleteFoodsHandler(fragment),
            ChangeFoodSortHandler(fragment),
            RetryStoreHandler(fragment),
            GotoStoreReference(fragment),
            ClickStoreActionBtnHandler(fragment),
            ShowStoreDeletePromptHandler(fragment),
            ShowStoreEditorReference(fragment),
            DeleteStoreHandler(fragment),
            NavigateToImportLinkAction(view),
            ShowNewRecipeEditorHandler(fragment),
            ShowNewFoodEditorHandler(fragment),
            ShowNewStoreEditorHandler(fragment),
            ChangeStoreSortHandler(fragment),
            ScreenPageChangeHandler(fragment),
        )
    }
}
