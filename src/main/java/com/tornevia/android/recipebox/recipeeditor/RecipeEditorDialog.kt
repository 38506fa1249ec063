/*
 * Hosts the recipe editing form as a dialog. Its Compose UI renders the view model's uiState and
 * themeBrand flows and forwards each user action to RecipeEditorViewModel as a RecipeEditorEvent.
 * The parent fragment must implement Listener: it supplies the recipe id, which is sent as the
 * Initial event, and it receives the saved id on success just before the dialog closes. Step
 * editing goes through a child RecipeStepEditorDialog, which reads its target step back through
 * getTargetRecipeStep and returns the edited step through onRecipeStepEditorDialogSuccess. Cover
 * images from the camera or the gallery end up as local files, which are compressed and then
 * handed to the view model for upload; failures are shown as a snackbar.
 */
package com.tornevia.android.recipebox.recipeeditor

import android.os.Bundle
import android.net.Uri
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.tornevia.android.recipebox.recipestepeditor.RecipeStepEditorDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecipeEditorDialog : Hilt_RecipeEditorDialog(), RecipeStepEditorDialog.Listener {
    interface Listener {
        fun getRecipeId(): Long
        fun onRecipeEditorDialogSuccess(id: Long)
    }
    /**
     * Assigned in onCreateView from the parent fragment. Because it is lateinit, any read before
     * that assignment throws.
     */
    private lateinit var listener: Listener
    private val vm: RecipeEditorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is re-read on every view creation, so a recreated dialog uses the current
        // parent. The cast throws if the parent does not implement Listener.
        listener = parentFragment as Listener

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the UI is torn
            // down when the dialog's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Both flows are collected with lifecycle awareness, and each new emission
                // recomposes the screen.
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                // This can be null when no keyboard controller is available, which is why onSubmit
                // uses a safe call.
                val softKeyBoard = LocalSoftwareKeyboardController.current
                BbTheme(brand) {
                    RecipeEditorScreen(
                        uiState = uiState,
                        onDismiss = { dismiss() },
                        onSuccess = {
                            listener.onRecipeEditorDialogSuccess(it)
                            dismiss()
                        },
                        onSubmit = {
                            softKeyBoard?.hide()
                            vm.handleEvent(RecipeEditorEvent.Submit)
                        },
                        onDismissSnackbar = { vm.handleEvent(RecipeEditorEvent.DismissSnackbar) },
                        onRetry = { vm.handleEvent(RecipeEditorEvent.RetryDetail) },
                        onChooseImageByCamera = ::takePictureByCamera,
                        onChooseImageByGallery = ::chooseImageFromGallery,
                        onHeadCoverLinkChange = { vm.handleEvent(RecipeEditorEvent.HeadCoverChange(it)) },
                        onNameChange = { vm.handleEvent(RecipeEditorEvent.NameChange(it)) },
                        onDescChange = { vm.handleEvent(RecipeEditorEvent.DescChange(it)) },
                        onChangeCookTime = { vm.handleEvent(RecipeEditorEvent.CookTimeChange(it)) },
                        onNewSource = { n, u -> vm.handleEvent(RecipeEditorEvent.NewSource(n, u)) },
                        onDeleteIngredient = { vm.handleEvent(RecipeEditorEvent.DeleteIngredient(it.id)) },
                        onNewIngredient = { vm.handleEvent(RecipeEditorEvent.NewIngredient(it)) },
                        onReorderIngredient = { from, to ->
                            vm.handleEvent(RecipeEditorEvent.ReorderIngredient(from, to))
                        },
                        onDeleteStep = { vm.handleEvent(RecipeEditorEvent.DeleteStep(it.id)) },
                        onReorderStep = { from, to ->
                            vm.handleEvent(RecipeEditorEvent.ReorderStep(from, to))
                        },
                        onClickStep = ::onShowStepEditor,
                        onClickNewStepBtn = { onShowStepEditor() },
                        onEnergyChange = { vm.handleEvent(RecipeEditorEvent.EnergyChange(it)) },
                        onFatChange = { vm.handleEvent(RecipeEditorEvent.FatChange(it)) },
                        onProteinChange = { vm.handleEvent(RecipeEditorEvent.ProteinChange(it)) },
                        onCarbChange = { vm.handleEvent(RecipeEditorEvent.CarbChange(it)) },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has assigned listener, so getRecipeId can be called here.
        // It runs again each time the view is recreated.
        vm.handleEvent(RecipeEditorEvent.Initial(listener.getRecipeId()))
    }

    /**
     * A null item comes from the new-step button, and a non-null item comes from clicking an
     * existing step. The target is stored in the view model before the child dialog is shown, so
     * the child can read it back through getTargetRecipeStep.
     */
    private fun onShowStepEditor(item: UiRecipeStep? = null) {
        vm.handleEvent(RecipeEditorEvent.SetTargetStep(item))
        RecipeStepEditorDialog().show(childFragmentManager, "RecipeStepEditorDialog")
    }

    /**
     * Returns whatever the last SetTargetStep event stored, which may be null for a new step.
     */
    override fun getTargetRecipeStep() = vm.targetRecipeStep
    override fun onRecipeStepEditorDialogSuccess(item: UiRecipeStep) {
        vm.handleEvent(RecipeEditorEvent.NewStep(item))
    }

    //IMAGE///////////////////////////////////////////////////////////////////////////////////////
    private fun takePictureByCamera() {
        // The file is kept in a field because the TakePicture result reports only success or
        // failure, not where the picture was written.
        cameraImage = Utils.getExternalImageFile(
            requireContext(),
            "recipe_cover"
        )
        // The camera app writes into this content URI. getUriForFile needs the authority to match
        // a FileProvider configured for the app.
        val imageUri: Uri = FileProvider.getUriForFile(
            requireContext(),
            "com.tornevia.android.recipebox.fileprovider",
            cameraImage!!
        )
        getCameraContent.launch(imageUri)
    }

    /**
     * This is held only in memory. If it is null when the camera result arrives, the upload is
     * skipped.
     */
    private var cameraImage:File? = null
    /**
     * The launcher is registered during construction because the Activity Result API requires
     * registration before the fragment is created. On failure or cancel, nothing is uploaded.
     */
    private val getCameraContent =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                cameraImage?.let {uploadImage(it) }
            }
        }

    private fun chooseImageFromGallery() {
        getGalleryImageContent.launch("image/*")
    }

    private val getGalleryImageContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                handleImageUriFromGallery(uri)
            }
        }

    private fun uploadImage(file: File) {
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            try {
                // CompressImage is sent before compressedFile runs. UploadImage then carries the
                // compressed file, not the original one.
                vm.handleEvent(RecipeEditorEvent.CompressImage)
                val compressed = Utils.compressedFile(requireContext(), file)
                vm.handleEvent(RecipeEditorEvent.UploadImage(compressed))
            } catch (e: Exception) {
                // A null or empty exception message falls back to a fixed text, so the snackbar
                // always has a message to show.
                val snackbar = UiSnackbarState(
                    message = e.message.let {
                        if (it.isNullOrEmpty()) {
                            "图片压缩失败，可能图片太大了"
                        } else {
                            it
                        }
                    }
                )
                vm.handleEvent(RecipeEditorEvent.ShowSnackbar(snackbar))
            }
        }
    }

    private fun handleImageUriFromGallery(selectedImage: Uri) {
        val contentResolver = requireContext().contentResolver
        // A null projection asks for all columns, but only DISPLAY_NAME is read.
        val returnCursor = contentResolver.query(
            selectedImage,
            null,
            null,
            null,
            null
        )
        // If the cursor is null or has no rows, nothing is copied or uploaded.
        if (returnCursor != null && returnCursor.count != 0) {
            // Throws IllegalArgumentException if the provider exposes no DISPLAY_NAME column.
            val nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            val name = returnCursor.getString(nameIndex)
            returnCursor.close()

            // Opens the content for reading. If the descriptor is null, the method returns without
            // uploading.
            val inputStream = contentResolver.openFileDescriptor(selectedImage, "r", null)
                ?: return
            // keep only the last path segment so the copy stays inside the cache directory
            val file = File(requireContext().cacheDir, File(name).name)
            // The use blocks close the descriptor and both streams even if copyTo throws. Picks
            // with the same display name overwrite each other; for example, two picks named
            // photo.jpg both land in cacheDir/photo.jpg.
            inputStream.use { descriptor ->
                FileOutputStream(file).use { outputStream ->
                    FileInputStream(descriptor.fileDescriptor).use { fis -> fis.copyTo(outputStream) }
                }
            }
            // The upload starts only after the copy has finished and the streams are closed.
            uploadImage(file)
        } else {
            // Closes a cursor that was returned but had no rows.
            returnCursor?.close()
        }
    }
}
