/*
 * Shows a recipe search by ingredients, hosted as a Compose UI inside a fragment. The view model
 * supplies theme and UI state as flows, which the composition collects and passes to the screen.
 * Each user action comes back as a callback that the fragment turns into a view model event. Back
 * and recipe navigation are handled here through the navigation controller instead. Once the view
 * exists, the comma-separated navigation argument is split and sent as the initial event.
 */
package com.tornevia.android.recipebox.searchrecipebyII

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchRecipeByIIFragment : Hilt_SearchRecipeByIIFragment() {
    /**
     * Scoped to this fragment, so the same view model and its state outlive view recreation and
     * configuration changes.
     */
    internal val vm by viewModels<SearchRecipeByIIViewModel>()
    private val args by navArgs<SearchRecipeByIIFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view is detached, so it follows fragment view recreation.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below started, so state is not gathered
                // for a screen that is not visible.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val keyboardController = LocalSoftwareKeyboardController.current

                BbTheme(themeBrand) {
                    // Back and recipe-open callbacks go straight to the navigation controller;
                    // every other callback sends one view model event.
                    SearchRecipeByIIScreen(
                        uiState = uiState,
                        onClickNavigation = { findNavController().navigateUp() },
                        onNewIngredients = { vm.handleEvent(SearchRecipeByIIEvent.NewIngredients(it)) },
                        onRemoveIngredient = { vm.handleEvent(SearchRecipeByIIEvent.RemoveIngredient(it)) },
                        onClickIngredient = { vm.handleEvent(SearchRecipeByIIEvent.ToggleIngredient(it)) },
                        onClickSearchSource = { vm.handleEvent(SearchRecipeByIIEvent.ChangeSource(it)) },
                        onClickSearchMode = { vm.handleEvent(SearchRecipeByIIEvent.ChangeMode(it)) },
                        onClickSearch = {
                            keyboardController?.hide()
                            vm.handleEvent(SearchRecipeByIIEvent.StartSearch)
                        },
                        onDismissSnackbar = { vm.handleEvent(SearchRecipeByIIEvent.DismissSnackbar) },
                        onRetry = { vm.handleEvent(SearchRecipeByIIEvent.Retry) },
                        onLoadMore = { vm.handleEvent(SearchRecipeByIIEvent.RequestMoreItems) },
                        onClickRecipe = { item ->
                            findNavController().navigate(
                                MainGraphDirections.actionToRecipe(item.id)
                            )
                        },
                        onClickMarkBtn = { vm.handleEvent(SearchRecipeByIIEvent.ToggleMark(it.id)) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time a view is created, including on return from the recipe screen. For
        // example, "egg,milk" becomes ["egg", "milk"], and any spaces after commas are kept.
        vm.handleEvent(SearchRecipeByIIEvent.Initial(args.item.split(",")))
    }
}
