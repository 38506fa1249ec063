/*
 * Shows a dialog fragment whose content is a Compose screen for adding items to a shopping list.
 * onCreateView takes its host from the parent fragment and renders the screen from the view
 * model's theme brand and UI state, turning each user action into an event for the view model.
 * onViewCreated then starts the view model with the list id from the host. On success the host
 * gets the new item count, and the dialog closes.
 */
package com.tornevia.android.recipebox.addshoppinglistitems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Adds items by name to the host's shopping list (a parent fragment implementing Listener), with
 * the recent names as chips; the host gets the count of new items.
 */
@AndroidEntryPoint
class AddShoppinglistItemsDialog : Hilt_AddShoppinglistItemsDialog() {

    private val vm by viewModels<AddShoppinglistItemsViewModel>()
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fails with a cast error unless the dialog is shown from a fragment implementing
        // Listener; it must be set here because onViewCreated reads it.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, so a recreated view
            // builds a fresh one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED, so hidden dialogs do not
                // recompose.
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    AddShoppinglistItemsScreen(
                        uiState = uiState,
                        onSuccess = {
                            listener.onAddShoppinglistItemsDialogSuccess(it)
                            dismiss()
                        },
                        onDismiss = ::dismiss,
                        onDismissSnackbar = { vm.handleEvent(AddShoppinglistItemsEvent.DismissSnackbar) },
                        onSubmit = { vm.handleEvent(AddShoppinglistItemsEvent.Submit) },
                        onNewItem = { vm.handleEvent(AddShoppinglistItemsEvent.NewItem(it)) },
                        onToggleItem = { vm.handleEvent(AddShoppinglistItemsEvent.ToggleCheckItem(it)) },
                        onClearRecent = { vm.handleEvent(AddShoppinglistItemsEvent.ClearRecent) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a recreated view sends Initial again with the same list
        // id.
        vm.handleEvent(AddShoppinglistItemsEvent.Initial(listener.getShoppinglistId()))
    }

    interface Listener {
        /**
         * Supplies the list id carried by the Initial event.
         */
        fun getShoppinglistId(): Long
        fun onAddShoppinglistItemsDialogSuccess(newCount: Int)
    }
}
