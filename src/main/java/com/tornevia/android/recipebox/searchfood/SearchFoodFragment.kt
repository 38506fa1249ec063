/*
 * Shows the food search screen as Compose content inside a fragment, with Hilt supplying the view
 * model. State flows one way: the theme brand and UI state are collected from the view model into
 * Compose state, and each user action is sent back as a SearchFoodEvent through handleEvent. The
 * one exception is the navigation button, which the fragment handles itself by navigating up.
 */
package com.tornevia.android.recipebox.searchfood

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
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFoodFragment : Hilt_SearchFoodFragment() {
    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not the
     * fragment.
     */
    private val vm: SearchFoodViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle rather than to window
            // detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED, so updates are not
                // collected in the background.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                // May be null, hence the safe call when the search callback hides the keyboard
                // before dispatching the query.
                val keyboardController = LocalSoftwareKeyboardController.current

                BbTheme(themeBrand = themeBrand) {
                    // Every callback except navigation maps one-to-one onto a SearchFoodEvent, so
                    // new screen actions need a matching event case.
                    SearchFoodScreen(
                        uiState = uiState,
                        onClickNavigation = { findNavController().navigateUp() },
                        onClickSearch = {
                            keyboardController?.hide()
                            vm.handleEvent(SearchFoodEvent.Search(it))
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(SearchFoodEvent.DismissSnackbar)
                        },
                        onRetry = {
                            vm.handleEvent(SearchFoodEvent.Retry)
                        },
                        onLoadMore = {
                            vm.handleEvent(SearchFoodEvent.RequestMoreItems)
                        },
                        onClickItem = { barcode ->
                            vm.handleEvent(SearchFoodEvent.ShowItemDetail(barcode))
                        },
                        onDismissItemDetail = {
                            vm.handleEvent(SearchFoodEvent.DismissItemDetail)
                        }
                    )
                }
            }
        }
    }
}
