/*
 * Hosts the recipe search screen in a fragment by building a Compose view whose content reads
 * theme and UI state from the view model. User actions either go to the view model as search
 * events (search, source change, retry, load more, mark toggle, snackbar dismiss) or are handled
 * here as navigation.
 */
package com.tornevia.android.recipebox.searchrecipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchRecipeFragment: Hilt_SearchRecipeFragment() {

    /**
     * Scoped to this fragment, so the same view model and its search state persist across
     * configuration changes.
     */
    private val vm: SearchRecipeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed rather than on
            // detach, so a fragment kept on the back stack can rebuild its view later.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the view lifecycle is below STARTED, so background flows
                // are not observed while the screen is hidden.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                // The controller can be null, which is why hiding the keyboard on search uses a
                // safe call.
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand = themeBrand) {
                    // Item clicks open the custom food screen when the item is a food and the
                    // recipe screen otherwise, passing the item's id.
                    SearchRecipeScreen(
                        uiState = uiState,
                        onClickNavigation = { findNavController().navigateUp() },
                        onClickSearch = {
                            keyboardController?.hide()
                            vm.handleEvent(SearchRecipeEvent.StartSearch(it))
                                        },
                        onClickSearchSource = { vm.handleEvent(SearchRecipeEvent.ChangeSource(it)) },
                        onClickSearchByII = { findNavController()
                            .navigate(SearchRecipeFragmentDirections.actionToSearchRecipeByII(""))},
                        onDismissSnackbar = { vm.handleEvent(SearchRecipeEvent.DismissSnackbar) },
                        onRetry = { vm.handleEvent(SearchRecipeEvent.Retry) },
                        onLoadMore = { vm.handleEvent(SearchRecipeEvent.RequestMoreItems) },
                        onClickItem = {
                            val action = if (it.isFood) MainGraphDirections.actionToCustomFood(it.id) else MainGraphDirections.actionToRecipe(it.id)
                            findNavController().navigate(action)
                        },
                        onClickMarkBtn = {
                            vm.handleEvent(SearchRecipeEvent.ToggleMark(it.id))
                        }
                    )
                }
            }
        }
    }
}
