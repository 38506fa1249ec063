package com.tornevia.android.recipebox.mealplanposter

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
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

    interface Listener {
        fun getMealPlanPosterDialogData(): MealPlanPosterData
    }

    private lateinit var listener: Listener

    internal val vm: MealPlanPosterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        listener = parentFragment as Listener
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
        lifecycleScope.launch {
            val message = try {
                withContext(Dispatchers.IO) {
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "mealplan_${System.currentTimeMillis()}.png")
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        ?: throw IllegalStateException("无法保存图片")
                    resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
                "已保存到相册"
            } catch (e: Exception) {
                e.message ?: ""
            }
            vm.handleEvent(MealPlanPosterEvent.ShowSnackbar(UiSnackbarState(message)))
        }
    }
}
