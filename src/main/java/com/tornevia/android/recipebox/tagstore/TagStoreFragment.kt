/*
 * Bridges a Compose screen into fragment navigation: the fragment builds a ComposeView whose
 * content collects the view model's theme brand and UI state and renders TagStoreScreen with them.
 * Each user action from the screen becomes either a TagStoreEvent passed to vm.handleEvent or a
 * direct call on the navigation controller. Once the view exists, an Initial event carrying the
 * tag argument starts the screen. The store editor dialog is shown through a callback handed to
 * the view model, and the dialog then reads its store id back from the view model.
 */
package com.tornevia.android.recipebox.tagstore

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
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.storeeditor.StoreEditorDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts TagStoreScreen, which lists the stores of the tag passed in the navigation arguments.
 */
@AndroidEntryPoint
class TagStoreFragment : Hilt_TagStoreFragment(), StoreEditorDialog.Listener {
    /**
     * Scoped to this fragment by viewModels(), so its state survives configuration changes and is
     * shared by the composable content and the dialog Listener methods.
     */
    internal val vm: TagStoreViewModel by viewModels()
    private val args: TagStoreFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inject view of composables
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle collects only while the view lifecycle is at least
                // started, so updates stop while the fragment is in the background.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand = themeBrand) {
                    TagStoreScreen(
                        uiState = uiState,
                        onRetry = {
                            vm.handleEvent(TagStoreEvent.Refresh)
                        },
                        onClickNavigation = {
                            findNavController().navigateUp()
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(TagStoreEvent.ShowSnackbar(null))
                        },
                        onDismissActionDialog = {
                            vm.handleEvent(TagStoreEvent.DismissActionDialog)
                        },
                        onClickStoreActionEdit = ::showStoreEditor,
                        onClickStoreActionDelete = {
                            vm.handleEvent(TagStoreEvent.ShowDeleteStorePrompt(it))
                        },
                        onDeleteStore = {
                            vm.handleEvent(TagStoreEvent.DeleteStore(it))
                        },
                        onClickStore = {
                            findNavController()
                                .navigate(MainGraphDirections.actionToStore(it))
                        },
                        onClickStoreActions = {
                            vm.handleEvent(TagStoreEvent.ShowStoreActions(it))
                        },
                        onChangeSort = {
                            vm.handleEvent(TagStoreEvent.ChangeSort(it))
                        },
                    )
                }
            }
        }
    }

    /**
     * Sending Initial here rather than inside setContent keeps it out of the composition, so
     * recompositions never resend it, though it is sent again each time the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start the screen with the tag from the navigation arguments
        vm.handleEvent(TagStoreEvent.Initial(args.tag))
    }

    /**
     * Opening the dialog is routed through the view model: the fragment only supplies the callback
     * that shows StoreEditorDialog in the child fragment manager, and handleEvent decides when it
     * runs.
     */
    internal fun showStoreEditor(storeId: Long) {
        vm.handleEvent(
            TagStoreEvent.ShowStoreEditor(storeId, callback = {
                StoreEditorDialog().show(childFragmentManager, "StoreEditorDialog")
            })
        )
    }

    /**
     * Answers the dialog's request for its data with the view model's target store id rather than
     * a value held by the fragment.
     */
    override fun getStoreEditorDialogData(): Long {
        return vm.getTargetStoreId()
    }

    override fun onStoreEditorDialogSuccess(item: Store) {
    }
}
