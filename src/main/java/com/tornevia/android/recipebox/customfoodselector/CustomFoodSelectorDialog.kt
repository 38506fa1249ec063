/*
 * Shows a custom-food picker as a dialog drawn with Compose, sending each user action to the view
 * model as an event. It hands the chosen food back to the parent fragment, which must implement
 * Listener. The listener is bound in onCreateView, and onViewCreated then reads it to send the
 * Initial event.
 */
package com.tornevia.android.recipebox.customfoodselector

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
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomFoodSelectorDialog : Hilt_CustomFoodSelectorDialog() {
    /**
     * The parent fragment implements this, and its data value defaults to 0L when not overridden.
     */
    interface Listener {
        val customFoodSelectorDialogData: Long
            get() = 0L

        fun onCustomFoodSelectorDialogSuccess(item: CustomFood)
    }

    /**
     * This is assigned in onCreateView, so reading it before the view is created throws.
     */
    private lateinit var listener: Listener

    private val vm by viewModels<CustomFoodSelectorViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws if there is no parent fragment or it does not implement Listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so a recreated view
            // starts a fresh one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // These values are collected only while the lifecycle is at least started.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand) {
                    // onSuccess dismisses before notifying the listener. onSearch hides the
                    // keyboard before sending Search.
                    StoreSelectorScreen(
                        uiState = uiState,
                        onSuccess = {
                            dismiss()
                            listener.onCustomFoodSelectorDialogSuccess(it)
                       },
                        onDismiss = {
                            dismiss()
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(CustomFoodSelectorEvent.DismissSnackbar)
                        },
                        onCheckItem = { vm.handleEvent(CustomFoodSelectorEvent.CheckItem(it)) },
                        onSearch = {
                            keyboardController?.hide()
                            vm.handleEvent(CustomFoodSelectorEvent.Search(it))
                        },
                        onRetryLoad = { vm.handleEvent(CustomFoodSelectorEvent.RetryRequest) },
                        onSubmit = { vm.handleEvent(CustomFoodSelectorEvent.Submit) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so listener is already set when its data is read.
        vm.handleEvent(CustomFoodSelectorEvent.Initial(listener.customFoodSelectorDialogData))
    }
}
