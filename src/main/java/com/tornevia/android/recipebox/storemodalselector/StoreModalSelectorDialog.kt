/*
 * Shows a store-picking dialog whose content is a Compose screen driven by the view model's theme
 * and UI state. Each user action on the screen becomes a StoreModalSelectorEvent passed to the
 * view model. On submit, the dialog hands the view model a callback that reports the chosen Store
 * to the parent fragment and then closes the dialog.
 */
package com.tornevia.android.recipebox.storemodalselector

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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreModalSelectorDialog : Hilt_StoreModalSelectorDialog() {
    /**
     * Must be implemented by the fragment that shows this dialog, because onCreateView casts the
     * parent fragment to this type.
     */
    interface Listener {
        fun onStoreModalSelectorDialogSuccess(item: Store)
    }

    /**
     * Scoped to this dialog, so its state is kept across configuration changes.
     */
    private val vm by viewModels<StoreModalSelectorViewModel>()
    lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requires the dialog to be shown as a child of a fragment implementing Listener;
        // otherwise this cast throws.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // dialog's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                // May be null; it is only used to hide the keyboard for the my-store search, not
                // the default-store search.
                val softwareKeyboardController = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand = themeBrand) {
                    StoreModalSelectorScreen(
                        uiState = uiState,
                        onDismiss = { dismiss() },
                        onDismissSnackbar = { vm.handleEvent(StoreModalSelectorEvent.DismissSnackbar) },
                        onCheckMyStore = { vm.handleEvent(StoreModalSelectorEvent.CheckMyStore(it)) },
                        onCheckDefaultStore = { vm.handleEvent(StoreModalSelectorEvent.CheckDefaultStore(it)) },
                        onSearchMyStore = {
                            softwareKeyboardController?.hide()
                            vm.handleEvent(StoreModalSelectorEvent.SearchMyStore(it))
                        },
                        onRetryMyStore = { vm.handleEvent(StoreModalSelectorEvent.RetryMyStoreRequest) },
                        onSearchDefaultStore = { vm.handleEvent(StoreModalSelectorEvent.SearchDefaultStore(it)) },
                        onRetryDefaultStore = { vm.handleEvent(StoreModalSelectorEvent.RetryDefaultStoreRequest) },
                    ) {
                        // The listener is notified and the dialog dismissed only when the view
                        // model invokes this callback with a Store.
                        vm.handleEvent(StoreModalSelectorEvent.Submit {
                            listener.onStoreModalSelectorDialogSuccess(it)
                            dismiss()
                        })
                    }
                }
            }
        }
    }
}
