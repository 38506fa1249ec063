/*
 * onCreateView reads the parent fragment as the listener and returns a ComposeView that renders
 * ShoppinglistListScreen inside BbTheme. Each screen callback turns into a ShoppinglistListEvent
 * for vm.handleEvent, except onSuccess and onDismiss, which act on the listener and the dialog
 * directly. onViewCreated then sends the Initial event, so the listener must be set first.
 */
package com.tornevia.android.recipebox.shoppinglistlist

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
 * Picks one of the user's shopping lists, or creates a new one. The host (a parent fragment
 * implementing Listener) gives the list checked at first and gets the chosen one.
 */
@AndroidEntryPoint
class ShoppinglistListDialog : Hilt_ShoppinglistListDialog() {

    /**
     * Built through the default view model factory of the Hilt base class.
     */
    private val vm by viewModels<ShoppinglistListViewModel>()
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set here, before onViewCreated reads it. The cast fails if the parent is missing or does
        // not implement Listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle ends, not when the
            // view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                // Both flows are collected only while that lifecycle is at least STARTED, so the
                // screen redraws from the latest values after it resumes.
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    // onSuccess reports the checked id before dismissing, so the parent hears of
                    // it even though the dialog closes.
                    ShoppinglistListScreen(
                        uiState = uiState,
                        onSuccess = {
                            listener.onShoppinglistListDialogSuccess(it)
                            dismiss()
                        },
                        onRetry = { vm.handleEvent(ShoppinglistListEvent.Retry) },
                        onDismiss = ::dismiss,
                        onDismissSnackbar = { vm.handleEvent(ShoppinglistListEvent.DismissSnackbar) },
                        onSubmit = { vm.handleEvent(ShoppinglistListEvent.Submit) },
                        onCheckItem = { vm.handleEvent(ShoppinglistListEvent.CheckItem(it)) },
                        onShowNewEditor = { vm.handleEvent(ShoppinglistListEvent.ShowNewEditor) },
                        onDismissNewEditor = { vm.handleEvent(ShoppinglistListEvent.DismissNewEditor) },
                        onCreateList = { vm.handleEvent(ShoppinglistListEvent.CreateList(it)) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a rebuilt view asks the parent again for its current id.
        vm.handleEvent(ShoppinglistListEvent.Initial(listener.getShoppinglistId()))
    }

    interface Listener {
        fun getShoppinglistId(): Long
        fun onShoppinglistListDialogSuccess(checkedId: Long)
    }
}
