/*
 * Hosts the edit-profile screen as a Compose view that sends user input to the view model as
 * events and renders its ui state and theme brand. A cover image comes either from the camera,
 * which writes into a file from Utils through a FileProvider uri, or from the gallery, whose
 * content is copied into the cache directory under its display name. Both paths end in
 * uploadImage. It sends a compress event, compresses the file in the lifecycle scope, then sends
 * an upload event, or a snackbar event if anything throws.
 */
package com.tornevia.android.recipebox.editprofile

import android.net.Uri
import android.os.Bundle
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.common.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditUserProfileFragment : Hilt_EditUserProfileFragment() {

    private val vm by viewModels<EditUserProfileViewModel>()

    /**
     * Set just before each camera launch and read back in the camera result callback. That
     * callback only receives a success flag, so this field is how it finds the picture.
     */
    private var cameraImage: File? = null

    /**
     * Launchers are registered at construction, before the fragment starts. A null uri means
     * nothing was picked, and then nothing happens.
     */
    private val getGalleryImageContent = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            handleImageUriFromGallery(it)
        }
    }

    private val getCameraContent = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { result ->
        if (result) {
            // Uploads only when the camera reports that it saved a picture into cameraImage.
            cameraImage?.let(::uploadImage)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition's disposal to the view tree lifecycle, so it lives as long as the
        // fragment's view rather than the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            val keyboardController = LocalSoftwareKeyboardController.current
            BbTheme(themeBrand = themeBrand) {
                EditUserProfileScreen(
                    uiState = uiState,
                    onClickNavigationIcon = { findNavController().navigateUp() },
                    onSubmit = {
                        keyboardController?.hide()
                        vm.handleEvent(EditUserProfileEvent.Submit)
                    },
                    onDismissSnackbar = { vm.handleEvent(EditUserProfileEvent.DismissSnackbar) },
                    onNameChange = { vm.handleEvent(EditUserProfileEvent.NameChange(it)) },
                    onChooseImageByCamera = ::takePictureByCamera,
                    onChooseImageByGallery = ::chooseImageFromGallery,
                    onCoverLinkChange = { vm.handleEvent(EditUserProfileEvent.CoverChange(it)) },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so a view recreated from the back stack sends Initial
        // again.
        vm.handleEvent(EditUserProfileEvent.Initial)
    }

    private fun takePictureByCamera() {
        cameraImage = Utils.getExternalImageFile(requireContext(), "user_cover")
        // The authority must match a provider declared for the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "com.tornevia.android.recipebox.fileprovider",
            cameraImage!!
        )
        getCameraContent.launch(uri)
    }

    private fun chooseImageFromGallery() {
        getGalleryImageContent.launch("image/*")
    }

    private fun handleImageUriFromGallery(uri: Uri) {
        val contentResolver = requireContext().contentResolver
        // A null projection returns all columns. A null or empty cursor leaves nothing copied or
        // uploaded.
        val cursor = contentResolver.query(uri, null, null, null, null)
        cursor?.use { cs ->
            if (cs.count != 0) {
                val nameIndex = cs.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                cs.moveToFirst()
                val displayName = cs.getString(nameIndex)
                cs.close()

                // Copy the picked content into the cache dir, then upload the copy
                contentResolver.openFileDescriptor(uri, "r", null)?.use {
                    // Taking File(displayName).name keeps only the last path segment, so a display
                    // name such as "a/b.jpg" is written as "b.jpg" inside the cache dir. A later
                    // pick with the same name overwrites the earlier copy.
                    val outputFile = File(requireContext().cacheDir, File(displayName).name)
                    FileInputStream(it.fileDescriptor).use { fis ->
                        FileOutputStream(outputFile).use { fos -> fis.copyTo(fos) }
                    }

                    // Runs after both copy streams are closed, so the copied file is complete when
                    // compression reads it.
                    uploadImage(outputFile)
                    it.close()
                }
            }
        }
    }


    private fun uploadImage(file: File) {
        // The work runs in lifecycleScope, so it is tied to the fragment's lifecycle.
        lifecycleScope.launch {
            try {
                vm.handleEvent(EditUserProfileEvent.CompressImage)
                val compressedImage = Utils.compressedFile(requireContext(), file)
                vm.handleEvent(EditUserProfileEvent.UploadImage(compressedImage))
            } catch (e: Exception) {
                val message = e.message ?: ""
                // An exception with a null or empty message falls back to a fixed text saying
                // compression failed because the image may be too large.
                vm.handleEvent(EditUserProfileEvent.ShowSnackbar(UiSnackbarState(message.ifEmpty { "图片压缩失败，可能图片太大了" })))
            }
        }
    }

}
