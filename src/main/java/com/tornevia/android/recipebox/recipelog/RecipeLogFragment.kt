/*
 * Hosts the recipe log screen as Compose content inside a fragment. onCreateView builds a
 * ComposeView that collects the view model's theme brand and UI state and renders RecipeLogScreen.
 * Each user callback becomes a RecipeLogEvent passed to vm.handleEvent, except back, which
 * navigates up directly. onViewCreated then sends the Initial event with the navigation id, and it
 * does so again each time the view is recreated.
 */
package com.tornevia.android.recipebox.recipelog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecipeLogFragment : Hilt_RecipeLogFragment() {

    /**
     * Scoped to this fragment, so the same instance and its state survive view recreation while
     * the fragment lives.
     */
    internal val vm: RecipeLogViewModel by viewModels()

    private val args: RecipeLogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle rather than to window detach, so the
        // composition lives exactly as long as the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collection pauses while the view lifecycle is below STARTED, so hidden screens stop
            // receiving emissions.
            val brand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            BbTheme(brand) {
                RecipeLogScreen(
                    uiState = uiState,
                    onRetry = { vm.handleEvent(RecipeLogEvent.Retry) },
                    onBack = { findNavController().navigateUp() },
                    onDismissSnackbar = { vm.handleEvent(RecipeLogEvent.ShowSnackbar(null)) },
                    onDismissDialog = { vm.handleEvent(RecipeLogEvent.DismissActionDialog) },
                    onClickItem = { itemId -> vm.handleEvent(RecipeLogEvent.ShowItemDetail(itemId)) },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init view model
        vm.handleEvent(RecipeLogEvent.Initial(args.id))
    }
}
