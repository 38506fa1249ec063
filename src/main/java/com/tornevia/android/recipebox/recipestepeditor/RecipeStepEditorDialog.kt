/*
 * Hosts a recipe-step editing dialog whose Compose screen renders the view model's state and
 * forwards each user action to it as an event. The parent fragment supplies the step to edit and
 * receives the edited result. Images come from either the camera or the gallery. Both paths end in
 * uploadImage, which compresses the file and then hands it to the view model. The listener must be
 * captured in onCreateView before onViewCreated reads from it.
 */
package com.tornevia.android.recipebox.recipestepeditor

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.tornevia.android.recipebox.common.ui.model.UiRecipeStep
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.common.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecipeStepEditorDialog : Hilt_RecipeStepEditorDialog() {

    /**
     * Assigned in onCreateView and read in onViewCreated and in the success callback, so neither
     * may run before the view is created.
     */
    private lateinit var listener: Listener

    internal val vm by viewModels<RecipeStepEditorViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Throws if there is no parent fragment or the parent does not implement Listener, so this
        // dialog can only be shown as a child fragment.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle rather than the fragment's, so
            // recreating the view builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val keyboard = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand) {
                    RecipeStepEditorScreen(
                        uiState = uiState,
                        onSuccess = {
                            listener.onRecipeStepEditorDialogSuccess(vm.data)
                            dismiss()
                        },
                        onDismiss = {
                            dismiss()
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(RecipeStepEditorEvent.DismissSnackbar)
                        },
                        onSubmit = {
                            keyboard?.hide()
                            vm.handleEvent(RecipeStepEditorEvent.Submit)
                        },
                        onChooseImageByCamera = ::takePictureByCamera,
                        onChooseImageByGallery = ::chooseImageFromGallery,
                        onHeadCoverLinkChange = {
                            vm.handleEvent(RecipeStepEditorEvent.HeadCoverChange(it))
                        },
                        onContentChange = {
                            vm.handleEvent(RecipeStepEditorEvent.ContentChange(it))
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so listener is already set; the step is re-sent as an Initial
        // event each time the view is created.
        val step = listener.getTargetRecipeStep()
        vm.handleEvent(RecipeStepEditorEvent.Initial(step))
    }

    /**
     * Holds the file the camera writes into, so the TakePicture callback can find it once the
     * result arrives.
     */
    private var cameraImage: File? = null
    /**
     * Launchers are registered in field initializers because registerForActivityResult must be
     * called before the fragment is started.
     */
    private val getGalleryImageContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                handleImageUriFromGallery(it)
            }
        }
    private val getCameraContent =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                // Uploads only when the camera reported success and a target file was set.
                cameraImage?.let { uploadImage(it) }
            }
        }

    internal fun takePictureByCamera() {
        cameraImage =
            Utils.getExternalImageFile(requireContext(), "step_cover")
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws.
        val photoURI = FileProvider.getUriForFile(
            requireContext(),
            "com.tornevia.android.recipebox.fileprovider",
            cameraImage!!
        )
        getCameraContent.launch(photoURI)
    }

    internal fun chooseImageFromGallery() {
        getGalleryImageContent.launch("image/*")
    }

    // Copies the picked image into the cache directory under its display name, then uploads it.
    private fun handleImageUriFromGallery(uri: Uri) {
        val cr = requireContext().contentResolver
        val cursor = cr.query(uri, null, null, null, null)
        cursor?.let {
            // A URI with no rows yields no display name, so nothing is copied or uploaded.
            if (it.count == 0) {
                it.close()
                return
            }
            val fileNameIndex = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            val displayName = it.getString(fileNameIndex)
            it.close()
            val pfd = cr.openFileDescriptor(uri, "r", null) ?: return
            val fd = pfd.fileDescriptor
            // Keeps only the last path segment of the display name, so "a/b.jpg" becomes
            // cacheDir/b.jpg; a later pick with the same name overwrites the earlier copy.
            val output = File(requireContext().cacheDir, File(displayName).name)
            try {
                pfd.use {
                    FileInputStream(fd).use { input ->
                        FileOutputStream(output).use { out -> input.copyTo(out) }
                    }
                }
            } catch (e: IOException) {
                // A failed copy drops the pick with no upload and no snackbar.
                return
            }
            uploadImage(output)
        }
    }

    private fun uploadImage(file: File) {
        // The coroutine is tied to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            try {
                // CompressImage is sent before compression starts, and UploadImage is sent only
                // with the compressed file, never the original.
                vm.handleEvent(RecipeStepEditorEvent.CompressImage)
                val compressedFile = Utils.compressedFile(requireContext(), file)
                vm.handleEvent(RecipeStepEditorEvent.UploadImage(compressedFile))
            } catch (e: Exception) {
                // Falls back to a fixed message when the exception carries a null or empty
                // message, so the snackbar is never blank.
                val snackbarMessage = if (e.message.isNullOrEmpty()) {
                    "图片压缩失败，可能图片太大了"
                } else {
                    e.message!!
                }
                val snackbarState = UiSnackbarState(message = snackbarMessage)
                vm.handleEvent(RecipeStepEditorEvent.ShowSnackbar(snackbarState))
            }
        }
    }

    /**
     * Implemented by the parent fragment; getTargetRecipeStep is called once per view creation,
     * and onRecipeStepEditorDialogSuccess just before dismissal.
     */
    interface Listener {
        fun getTargetRecipeStep(): UiRecipeStep
        fun onRecipeStepEditorDialogSuccess(item: UiRecipeStep)
    }
}
