/*
 * Shows a Compose poster screen in a dialog, driven by a view model and by data the parent
 * fragment provides through Listener. onCreateView binds the listener and builds the view;
 * onViewCreated then sends the same data as the initial event, so that order matters. Screen
 * callbacks become view model events, and a captured bitmap is saved to the gallery off the main
 * thread, with a snackbar reporting the result.
 */
package com.tornevia.android.recipebox.mealplanposter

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
 * Shows the meal plan of the host (a parent fragment implementing Listener) as a daily, weekly or
 * monthly poster and saves the captured picture to the gallery.
 */
@AndroidEntryPoint
class MealPlanPosterDialog : Hilt_MealPlanPosterDialog() {

    /**
     * Must be implemented by the parent fragment; its data is read twice, once for the date in
     * onCreateView and once for the initial event.
     */
    interface Listener {
        fun getMealPlanPosterDialogData(): MealPlanPosterData
    }

    private lateinit var listener: Listener

    internal val vm: MealPlanPosterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Fails with an exception if the dialog has no parent fragment or the parent does not
        // implement Listener.
        listener = parentFragment as Listener
        // The date is read once here and captured by the composition, so later changes to the
        // listener's data do not reach the screen.
        val dateAt = listener.getMealPlanPosterDialogData().dateAt
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    MealPlanPosterScreen(
                        uiState = uiState,
                        dateAt = dateAt,
                        onClickNavigation = { dismiss() },
                        onDismissSnackbar = { vm.handleEvent(MealPlanPosterEvent.ShowSnackbar(null)) },
                        onCapturedSuccess = ::savePoster,
                        onCapturedError = { e ->
                            vm.handleEvent(MealPlanPosterEvent.ShowSnackbar(UiSnackbarState(e.message ?: "")))
                        },
                        onChangePosterType = { vm.handleEvent(MealPlanPosterEvent.ChangePosterType(it)) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.handleEvent(MealPlanPosterEvent.Initial(listener.getMealPlanPosterDialogData()))
    }

    private fun savePoster(bitmap: Bitmap) {
        val resolver = requireContext().contentResolver
        // lifecycleScope belongs to the fragment, not its view, so a pending save is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch {
            val message = try {
                withContext(Dispatchers.IO) {
                    Utils.savePictureToGallery(resolver, bitmap, "mealplan")
                }
                "已保存到相册"
            } catch (e: Exception) {
                // Any failure still ends in a snackbar; a failure without a message shows an empty
                // string.
                e.message ?: ""
            }
            vm.handleEvent(MealPlanPosterEvent.ShowSnackbar(UiSnackbarState(message)))
        }
    }
}
