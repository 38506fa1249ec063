/*
 * Shows an editor for one shopping-list item as a dialog whose content is drawn with Compose. The
 * parent fragment hands over the item through Listener, and the dialog passes it to the view model
 * as the Initial event. After that, the screen renders the view model's uiState and themeBrand,
 * and each user action goes back to the view model as a ShoppinglistItemEditorEvent through
 * handleEvent.
 */
package com.tornevia.android.recipebox.shoppinglistitemeditor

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
import com.tornevia.android.recipebox.common.domain.model.ShoppinglistItem
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShoppinglistItemEditorDialog : Hilt_ShoppinglistItemEditorDialog() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes while the
     * dialog exists.
     */
    private val vm: ShoppinglistItemEditorViewModel by viewModels()
    /**
     * Assigned in onCreateView and read in onViewCreated, which runs later, so it is always set
     * before use.
     */
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The hosting fragment supplies the item being edited.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the fragment's view
            // lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                // May be null, hence the safe calls that hide the keyboard before submit and
                // delete.
                val keyboard = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand) {
                    // Both onSuccess and onDismiss only close the dialog, and every edit reaches
                    // the view model as an event.
                    ShoppinglistItemEditorScreen(
                        uiState = uiState,
                        onSuccess = { dismiss() },
                        onDismiss = { dismiss() },
                        onDismissSnackbar = { vm.handleEvent(ShoppinglistItemEditorEvent.DismissSnackbar) },
                        onSubmit = {
                            keyboard?.hide()
                            vm.handleEvent(ShoppinglistItemEditorEvent.Submit) },
                        onDelete = {
                            keyboard?.hide()
                            vm.handleEvent(ShoppinglistItemEditorEvent.Delete) },
                        onNameChange = { vm.handleEvent(ShoppinglistItemEditorEvent.NameChange(it)) },
                        onAmountChange = { vm.handleEvent(ShoppinglistItemEditorEvent.AmountChange(it)) },
                        onDescChange = { vm.handleEvent(ShoppinglistItemEditorEvent.DescChange(it)) },
                        onSelectedCategory = { vm.handleEvent(ShoppinglistItemEditorEvent.CategoryChange(it)) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including recreation, so Initial is sent again with the
        // listener's current item.
        vm.handleEvent(ShoppinglistItemEditorEvent.Initial(
            item = listener.getShoppinglistItem()))
    }

    /**
     * The parent fragment must implement this, or the cast in onCreateView throws.
     */
    interface Listener {
        fun getShoppinglistItem(): ShoppinglistItem
    }
}
