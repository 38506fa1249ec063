/*
 * Shows a dialog whose content is a Compose screen for picking store foods. The parent fragment
 * supplies the starting data and receives the chosen items through Listener. Screen callbacks
 * become events for the view model, whose theme and UI state flows drive the screen. The listener
 * is set in onCreateView, which must run before onViewCreated reads it.
 */
package com.tornevia.android.recipebox.storefoodselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreFoodSelectorDialog : Hilt_StoreFoodSelectorDialog() {

    /**
     * The parent fragment must implement this: getStoreFoodSelectorDialogData feeds the initial
     * event, and onStoreFoodSelectorDialogSuccess receives the selection.
     */
    interface Listener {
        fun getStoreFoodSelectorDialogData(): StoreFoodSelectorData
        fun onStoreFoodSelectorDialogSuccess(items: List<CustomFood>)
    }
    lateinit var listener: Listener

    private val vm: StoreFoodSelectorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if there is no parent fragment or if it does not implement Listener.
        listener = parentFragment as Listener

        /* Setup view */
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Both flows are collected only while the lifecycle is at least STARTED, so
                // updates pause while the dialog is stopped.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand) {
                    // onSuccess dismisses first and then hands the items to the listener. The
                    // other callbacks only dismiss or forward an event to the view model.
                    StoreFoodSelectorScreen(
                        uiState = uiState,
                        onSuccess = { items ->
                            dismiss()
                            listener.onStoreFoodSelectorDialogSuccess(items)
                        },
                        onDismiss = { dismiss() },
                        onDismissSnackbar = { vm.handleEvent(StoreFoodSelectorEvent.DismissSnackbar) },
                        onCheckItem = { id ->
                            vm.handleEvent(StoreFoodSelectorEvent.CheckItem(id))
                        },
                        onRetryLoad = { vm.handleEvent(StoreFoodSelectorEvent.RetryRequest) },
                        onSubmit = { vm.handleEvent(StoreFoodSelectorEvent.Submit) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view sends Initial again with fresh data
        // from the parent.
        vm.handleEvent(StoreFoodSelectorEvent.Initial(listener.getStoreFoodSelectorDialogData()))
    }
}
