/*
 * Shows a batch editor for pantry items as a Compose screen inside a dialog, driven by a
 * Hilt-injected view model. The parent fragment must implement Listener: it supplies the item ids
 * that seed the view model and is told when the edit succeeds. The screen's user actions become
 * PantryBatchEditorEvent values passed to vm.handleEvent, and theme and UI state flow back from
 * the view model. The listener is assigned in onCreateView, so onViewCreated can read it only
 * after that.
 */
package com.tornevia.android.recipebox.pantrybatcheditor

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
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PantryBatchEditorDialog : Hilt_PantryBatchEditorDialog() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes while the
     * dialog stays.
     */
    private val vm: PantryBatchEditorViewModel by viewModels()
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws if there is no parent fragment or it does not implement Listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
            // fragment's view rather than lingering.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both flows are collected only while the lifecycle is at least STARTED.
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val state by vm.uiState.collectAsStateWithLifecycle()
                // May be null, hence the safe call that hides the keyboard before Submit.
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(brand) {
                    // On success the dialog is dismissed first, then the parent is notified.
                    PantryBatchEditorScreen(
                        uiState = state,
                        onSuccess = {
                            dismiss()
                            listener.onPantryBatchEditorDialogSuccess()
                        },
                        onDismiss = { dismiss() },
                        onDismissSnackbar = { vm.handleEvent(PantryBatchEditorEvent.DismissSnackbar) },
                        onSubmit = {
                            keyboardController?.hide()
                            vm.handleEvent(PantryBatchEditorEvent.Submit)
                        },
                        onQuantityChange = {
                            vm.handleEvent(PantryBatchEditorEvent.QuantityChange(it))
                        },
                        onDismissActionDialog = {
                            vm.handleEvent(PantryBatchEditorEvent.DismissActionDialog)
                        },
                        onSelectedDate = {
                            vm.handleEvent(PantryBatchEditorEvent.SelectedDate(it))
                        },
                        onShowPurchaseDatePicker = {
                            vm.handleEvent(PantryBatchEditorEvent.ShowPurchaseDatePicker)
                        },
                        onShowExpiredDatePicker = {
                            vm.handleEvent(PantryBatchEditorEvent.ShowExpiredDatePicker)
                        },
                        onSelectedExpiredDay = {
                            vm.handleEvent(PantryBatchEditorEvent.SelectExpireDay(it))
                        },
                        onSelectedCategory = {
                            vm.handleEvent(PantryBatchEditorEvent.CategoryChange(it))
                        },
                    )
                }
            }
        }
    }

    /**
     * Runs after onCreateView, so the listener is already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent again each time the view is recreated.
        vm.handleEvent(PantryBatchEditorEvent.Initial(listener.getBatchPantryItemIds()))
    }

    /**
     * Implemented by the parent fragment: it supplies the ids to edit and receives the success
     * callback.
     */
    interface Listener {
        fun getBatchPantryItemIds(): List<Long>
        fun onPantryBatchEditorDialogSuccess()
    }
}
