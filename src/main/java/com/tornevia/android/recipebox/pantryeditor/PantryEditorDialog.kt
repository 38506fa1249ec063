/*
 * Hosts a Compose pantry item editor inside a Hilt-injected dialog fragment, which dismisses
 * itself when editing ends. The screen sends each user action to the view model as a
 * PantryEditorEvent and draws its theme and UI state from the view model. The parent fragment must
 * implement Listener. onCreateView stores that listener, and onViewCreated then uses its item id
 * to send the Initial event.
 */
package com.tornevia.android.recipebox.pantryeditor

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
class PantryEditorDialog: Hilt_PantryEditorDialog() {
    private val vm: PantryEditorViewModel by viewModels()
    /**
     * Implemented by the parent fragment, which supplies the id of the item to edit and is
     * notified when editing succeeds.
     */
    interface Listener {
        fun onPantryEditorSuccess()
        val pantryItemId: Long
    }
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws if there is no parent fragment or if it does not implement Listener. It
        // must run before onViewCreated, which reads pantryItemId from it.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the
            // composition is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand) {
                    // onSuccess notifies the parent before dismissing. onSubmit and onDelete hide
                    // the soft keyboard before sending their event, and every other callback only
                    // forwards its event.
                    PantryEditorScreen(
                        uiState = uiState,
                        onSuccess = {
                            listener.onPantryEditorSuccess()
                            dismiss()
                        },
                        onDismiss = { dismiss() },
                        onDismissSnackbar = { vm.handleEvent(PantryEditorEvent.DismissSnackbar) },
                        onSubmit = {
                            keyboardController?.hide()
                            vm.handleEvent(PantryEditorEvent.Submit)
                        },
                        onDelete = {
                            keyboardController?.hide()
                            vm.handleEvent(PantryEditorEvent.Delete)
                        },
                        onNameChange = { vm.handleEvent(PantryEditorEvent.NameChange(it)) },
                        onQuantityChange = { vm.handleEvent(PantryEditorEvent.QuantityChange(it)) },
                        onUnitChange = { vm.handleEvent(PantryEditorEvent.UnitChange(it)) },
                        onDescChange = { vm.handleEvent(PantryEditorEvent.DescChange(it)) },
                        onDismissActionDialog = { vm.handleEvent(PantryEditorEvent.DismissActionDialog) },
                        onSelectedDate = { vm.handleEvent(PantryEditorEvent.SelectedDate(it)) },
                        onShowPurchaseDatePicker = { vm.handleEvent(PantryEditorEvent.ShowPurchaseDatePicker) },
                        onShowExpiredDatePicker = { vm.handleEvent(PantryEditorEvent.ShowExpiredDatePicker) },
                        onSelectedExpiredDay = { vm.handleEvent(PantryEditorEvent.SelectExpireDay(it)) },
                        onSelectedCategory = { vm.handleEvent(PantryEditorEvent.CategoryChange(it)) },
                    )

                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so the Initial event is sent again after every view
        // recreation.
        vm.handleEvent(PantryEditorEvent.Initial(listener.pantryItemId))
    }

}
