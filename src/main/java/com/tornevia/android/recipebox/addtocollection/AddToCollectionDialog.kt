/*
 * Shows the add-to-collection Compose screen inside a Hilt-injected dialog fragment and turns most
 * screen callbacks into events for the view model. The parent fragment acts as Listener: it
 * supplies the starting data and gets the success result. Because the listener is captured in
 * onCreateView, the Initial event can only be sent from onViewCreated, which runs afterwards.
 */
package com.tornevia.android.recipebox.addtocollection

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

@AndroidEntryPoint
class AddToCollectionDialog: Hilt_AddToCollectionDialog() {
    private val vm by viewModels<AddToCollectionViewModel>()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The hosting fragment must implement Listener
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, so it is rebuilt along
            // with a recreated view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collects only while the lifecycle is at least STARTED; each new value recomposes
                // the screen.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(themeBrand = themeBrand) {
                    // onSuccess passes the id to the parent before dismissing, so the result is
                    // delivered while the dialog is still attached.
                    AddToCollectionScreen(
                        uiState = uiState,
                        onDismiss = ::dismiss,
                        onDismissSnackbar = { vm.handleEvent(AddToCollectionEvent.DismissSnackbar) },
                        onRetry = { vm.handleEvent(AddToCollectionEvent.Retry) },
                        onSubmit = { vm.handleEvent(AddToCollectionEvent.Submit) },
                        onCheckItem = { vm.handleEvent(AddToCollectionEvent.CheckItem(it)) },
                        onSuccess = {
                            listener.onAddToCollectionDialogSuccess(it)
                            dismiss()
                        },
                        onShowEditor = { vm.handleEvent(AddToCollectionEvent.ShowEditor) },
                        onDismissEditor = { vm.handleEvent(AddToCollectionEvent.DismissEditor) },
                        onNewCollection = { vm.handleEvent(AddToCollectionEvent.NewCollection(it)) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the view model with the parent's list of Long values; listener is already set
        // here.
        vm.handleEvent(AddToCollectionEvent.Initial(listener.getAddToCollectionData()))
    }

    interface Listener {
        fun getAddToCollectionData(): List<Long>
        fun onAddToCollectionDialogSuccess(id: Long)
    }
}
