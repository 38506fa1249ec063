/*
 * Shows a store list screen in a fragment. The view is a ComposeView that collects the view
 * model's theme and UI state and renders StoreSquareScreen. Each screen callback either becomes a
 * StoreSquareEvent passed to vm.handleEvent or calls the navigation controller directly. Editing
 * goes through the view model first: showStoreEditor sends an event carrying a callback that opens
 * StoreEditorDialog. The dialog then gets its store id through getStoreEditorDialogData.
 */
package com.tornevia.android.recipebox.storesquare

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
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.storeeditor.StoreEditorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreSquareFragment: Hilt_StoreSquareFragment(), StoreEditorDialog.Listener {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * and keeps the edit target between calls.
     */
    internal val vm: StoreSquareViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle rather than the fragment, so the
        // composition is torn down when the view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collection pauses while the lifecycle is below STARTED and resumes with the latest
            // value.
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()

            BbTheme(themeBrand = themeBrand) {
                // Back and store clicks navigate without the view model. A snackbar is dismissed
                // by sending ShowSnackbar with a null message.
                StoreSquareScreen(
                    uiState = uiState,
                    onRetry = {
                        vm.handleEvent(StoreSquareEvent.Refresh)
                    },
                    onClickNavigation = { findNavController().navigateUp() },
                    onDismissSnackbar = {
                        vm.handleEvent(StoreSquareEvent.ShowSnackbar(null))
                    },
                    onDismissActionDialog = {
                        vm.handleEvent(StoreSquareEvent.DismissActionDialog)
                    },
                    onClickStoreActionEdit = this@StoreSquareFragment::showStoreEditor,
                    onClickStoreActionDelete = { storeId ->
                        vm.handleEvent(StoreSquareEvent.ShowDeleteStorePrompt(storeId))
                    },
                    onDeleteStore = { storeId ->
                        vm.handleEvent(StoreSquareEvent.DeleteStore(storeId))
                    },
                    onClickStore = { storeId ->
                        findNavController().navigate(MainGraphDirections.actionToStore(storeId))
                    },
                    onClickStoreActions = { storeId ->
                        vm.handleEvent(StoreSquareEvent.ShowStoreActions(storeId))
                    },
                    onChangeSort = { sort ->
                        vm.handleEvent(StoreSquareEvent.ChangeSort(sort))
                    }
                )
            }
        }
    }

    fun showStoreEditor(storeId: Long) {
        // The dialog opens only if the view model invokes this lambda while handling the event.
        vm.handleEvent(StoreSquareEvent.ShowStoreEditor(storeId) {
            StoreEditorDialog().show(childFragmentManager, "StoreEditorDialog")
        })
    }

    override fun getStoreEditorDialogData(): Long {
        // The value is read from the view model when the dialog asks for it, not captured when the
        // editor was requested.
        return vm.targetStoreId
    }

    override fun onStoreEditorDialogSuccess(item: Store) {
    }
}
