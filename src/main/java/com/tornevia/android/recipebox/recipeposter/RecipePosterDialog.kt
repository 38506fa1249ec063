/*
 * Shows a recipe poster in a dialog, using data pulled from the parent fragment, and saves the
 * captured image to the device gallery. onCreateView casts the parent to Listener and builds a
 * Compose view. onViewCreated then sends an Initial event carrying the listener's data, and the
 * view model's uiState and themeBrand drive the screen. A captured bitmap goes to savePoster,
 * which writes it on the IO dispatcher and reports the outcome as a snackbar event. Capture errors
 * and snackbar dismissal also go through vm.handleEvent.
 */
package com.tornevia.android.recipebox.recipeposter

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.common.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the recipe of the host (a parent fragment implementing Listener) as a poster and saves the
 * captured picture to the gallery.
 */
@AndroidEntryPoint
class RecipePosterDialog : Hilt_RecipePosterDialog() {

    interface Listener {
        fun getRecipePosterDialogData(): RecipePosterData
    }

    private lateinit var listener: Listener

    internal val vm: RecipePosterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The parent fragment must implement Listener; otherwise this cast throws
        // ClassCastException. It runs before onViewCreated, which reads the listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows this dialog's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    // Capture failures become snackbar events with the exception message, or an
                    // empty message when it has none. Dismissing the snackbar sends null to clear
                    // it.
                    RecipePosterScreen(
                        uiState = uiState,
                        onClickNavigation = { dismiss() },
                        onDismissSnackbar = { vm.handleEvent(RecipePosterEvent.ShowSnackbar(null)) },
                        onCapturedSuccess = ::savePoster,
                        onCapturedError = { e ->
                            vm.handleEvent(RecipePosterEvent.ShowSnackbar(UiSnackbarState(e.message ?: "")))
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent every time a view is created, so a recreated view pulls the parent's current data
        // again.
        vm.handleEvent(RecipePosterEvent.Initial(listener.getRecipePosterDialogData()))
    }

    internal fun savePoster(bitmap: Bitmap) {
        // The resolver is read before launching, while the dialog is still attached and
        // requireContext succeeds.
        val resolver = requireContext().contentResolver
        lifecycleScope.launch {
            // The try expression yields the message: the fixed saved text on success, or for any
            // Exception its message or an empty string.
            val message = try {
                // The gallery write runs on the IO dispatcher, so the bitmap is not written on the
                // main thread.
                withContext(Dispatchers.IO) {
                    Utils.savePictureToGallery(resolver, bitmap, "recipe")
                }
                "已保存到相册"
            } catch (e: Exception) {
                e.message ?: ""
            }
            // Back on lifecycleScope's main dispatcher, the result reaches the screen as a
            // snackbar state.
            vm.handleEvent(RecipePosterEvent.ShowSnackbar(UiSnackbarState(message)))
        }
    }
}
