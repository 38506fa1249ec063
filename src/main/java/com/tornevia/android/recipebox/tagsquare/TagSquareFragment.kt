/*
 * Hosts the tag square screen as Compose content inside a fragment and connects it to a
 * Hilt-provided view model. The composition collects the view model's theme brand and UI state,
 * and redraws the themed screen when either changes. User actions go back by two paths: retries,
 * snackbar dismissal and page changes become events for handleEvent, while up, store-tag and
 * custom-food-tag navigation are handled by the fragment.
 */
package com.tornevia.android.recipebox.tagsquare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TagSquareFragment: Hilt_TagSquareFragment() {
    /**
     * Scoped to this fragment, so the state survives configuration changes while the fragment
     * stays alive.
     */
    internal val vm: TagSquareViewModel by viewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed, such as on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED.
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    // Dismissing the snackbar sends ShowSnackbar with null, which the view model
                    // receives as an ordinary event.
                    TagSquareScreen(
                        uiState = uiState,
                        onRetryStoreTag = {
                            vm.handleEvent(TagSquareEvent.RefreshStoreTag)
                        },
                        onRetryCustomFoodTag = {
                            vm.handleEvent(TagSquareEvent.RefreshCustomFoodTag)
                        },
                        onRetryAll = {
                            vm.handleEvent(TagSquareEvent.RefreshAll)
                        },
                        onClickNavigation = { findNavController().navigateUp() },
                        onDismissSnackbar = {
                            vm.handleEvent(TagSquareEvent.ShowSnackbar(null))
                        },
                        onClickStoreTag = {
                            findNavController().navigate(
                                TagSquareFragmentDirections.actionToTagStore(it)
                            )
                        },
                        onClickCustomFoodTag = {
                            findNavController().navigate(
                                TagSquareFragmentDirections.actionToTagCustomFood(it)
                            )
                        },
                        onPageChange = { vm.handleEvent(TagSquareEvent.ScreenPageChange(it)) }
                    )
                }
            }
        }
    }
}
