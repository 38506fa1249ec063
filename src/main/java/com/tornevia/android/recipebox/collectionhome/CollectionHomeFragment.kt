/*
 * Hosts a Compose screen inside a fragment, drawn in the view model's theme brand and UI state.
 * Screen callbacks either become view-model events or, for opening a collection, a navigation
 * call. Both state flows are read as Compose state, so a new value recomposes the screen.
 */
package com.tornevia.android.recipebox.collectionhome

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
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionHomeFragment : Hilt_CollectionHomeFragment() {

    private val vm: CollectionHomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it does not
        // outlive the view while the fragment stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collects only while the lifecycle is at least started, so nothing is gathered in the
            // background.
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            BbTheme(
                themeBrand = themeBrand,
            ) {

                CollectionHomeScreen(
                    uiState = uiState,
                    onClickNavigation = this@CollectionHomeFragment::onClickNavigation,
                    onDismissSnackbar = { vm.handleEvent(CollectionHomeEvent.DismissSnackbar) },
                    onRefresh = { vm.handleEvent(CollectionHomeEvent.Refresh) },
                    onClickCollection = { gotoCollection(it) },
                    onShowEditor = { vm.handleEvent(CollectionHomeEvent.ShowEditor) },
                    onDismissEditor = { vm.handleEvent(CollectionHomeEvent.DismissEditor) },
                    onNewCollection = { vm.handleEvent(CollectionHomeEvent.NewCollection(it)) },
                    onNewCollectionSuccess = { vm.handleEvent(CollectionHomeEvent.ClickNewCollection { id ->
                        gotoCollection(id) })
                    }
                )
            }
        }
    }

    private fun onClickNavigation() {
        // Returns to the previous destination rather than to a fixed one.
        findNavController().navigateUp()
    }

    /**
     * Passes the id as the destination's argument through the generated directions.
     */
    private fun gotoCollection(id:Long) = findNavController().navigate(CollectionHomeFragmentDirections.actionToCollection(id))
}
