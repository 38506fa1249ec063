/*
 * Shows a store picker as a dialog fragment whose content is a Compose screen driven by
 * StoreSelectorViewModel. The hosting parent fragment is taken as the Listener when the view is
 * created. After that, its data value seeds the view model through an Initial event. Screen
 * callbacks become view model events, and a successful pick dismisses the dialog and passes the
 * Store to the host. The new-store button opens StoreEditorDialog as a child, and a store saved
 * there is checked in this list by its id.
 */
package com.tornevia.android.recipebox.storeselector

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
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.storeeditor.StoreEditorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreSelectorDialog : Hilt_StoreSelectorDialog(),
    StoreEditorDialog.Listener {

    private val vm by viewModels<StoreSelectorViewModel>()
    /**
     * Set in onCreateView, so it is ready before onViewCreated and before any screen callback
     * reads it; the cast throws if the parent fragment is null or does not implement Listener.
     */
    private lateinit var listener: Listener

    override fun getStoreEditorDialogData(): Long {
        return super.getStoreEditorDialogData()
    }

    interface Listener {
        fun onStoreSelectorDialogSuccess(item: Store)
        /**
         * Hosts that do not override this make Initial carry 0L.
         */
        fun getStoreSelectorDialogData(): Long = 0L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The hosting fragment must implement Listener
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so it ends
            // with the fragment view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val keyboardController = LocalSoftwareKeyboardController.current

                // The theme brand comes from the view model.
                BbTheme(themeBrand) {
                    StoreSelectorScreen(
                        uiState = uiState,
                        onSuccess = {
                            dismiss()
                            listener.onStoreSelectorDialogSuccess(it)
                        },
                        onDismiss = { dismiss() },
                        onDismissSnackbar = {
                            vm.handleEvent(StoreSelectorEvent.DismissSnackbar)
                        },
                        onCheckItem = {
                            vm.handleEvent(StoreSelectorEvent.CheckItem(it))
                        },
                        onSearch = { query ->
                            keyboardController?.hide()
                            vm.handleEvent(StoreSelectorEvent.SearchStore(query))
                        },
                        onRetryLoad = {
                            vm.handleEvent(StoreSelectorEvent.RetryRequest)
                        },
                        onClickNewBtn = {
                            StoreEditorDialog().show(
                                childFragmentManager,
                                "StoreEditorDialog"
                            )
                        },
                        onSubmit = { vm.handleEvent(StoreSelectorEvent.Submit) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on every view creation, so a recreated view sends Initial again.
        val data = listener.getStoreSelectorDialogData()
        vm.handleEvent(StoreSelectorEvent.Initial(data))
    }

    /**
     * The editor is shown on this fragment's childFragmentManager, and the saved store's id
     * becomes a CheckItem event.
     */
    override fun onStoreEditorDialogSuccess(item: Store) {
        vm.handleEvent(StoreSelectorEvent.CheckItem(item.id))
    }

}
