/*
 * Hosts a Compose-based store editor inside a dialog fragment and forwards every user action to
 * StoreEditorViewModel as a StoreEditorEvent. The parent fragment supplies the value passed in the
 * Initial event and receives the saved Store through Listener. Camera and gallery results are
 * turned into a local File, compressed in a coroutine, and handed to the view model for upload.
 * Choosing a store in the child StoreModalSelectorDialog comes back through its Listener callback
 * and becomes a NewStore event.
 */
package com.tornevia.android.recipebox.storeeditor

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.common.utils.Utils
import com.tornevia.android.recipebox.storemodalselector.StoreModalSelectorDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoreEditorDialog : Hilt_StoreEditorDialog(), StoreModalSelectorDialog.Listener {

    interface Listener {
        /**
         * The parent may leave this unchanged to get 0L, which onViewCreated passes unchanged into
         * the Initial event.
         */
        fun getStoreEditorDialogData(): Long = 0L
        fun onStoreEditorDialogSuccess(item: Store)
    }

    /**
     * Set from the parent fragment in onCreateView; onViewCreated and the onSuccess callback read
     * it, so both depend on onCreateView having run first.
     */
    lateinit var listener: Listener

    private val vm: StoreEditorViewModel by viewModels()

    private val getGalleryImageContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let { handleImageUriFromGallery(it) }
        }

    /**
     * Written by takePictureByCamera just before the camera is launched and read back in the
     * TakePicture callback, so the callback uploads whichever file was most recently prepared.
     */
    private var cameraImage: File? = null

    private val getCameraContent =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                // A false result means no picture was taken, so nothing is compressed or uploaded.
                cameraImage?.let { uploadImage(it) }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws if there is no parent fragment or it does not implement Listener, so
        // this dialog must be shown from such a fragment.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // window, so the UI is torn down together with the dialog's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val keyboard = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand) {
                    StoreEditorScreen(
                        uiState = uiState,
                        onDismiss = { dismiss() },
                        onSuccess = { item ->
                            listener.onStoreEditorDialogSuccess(item)
                            dismiss()
                        },
                        onSubmit = {
                            keyboard?.hide()
                            vm.handleEvent(StoreEditorEvent.Submit)
                        },
                        onRetryDetail = { vm.handleEvent(StoreEditorEvent.RetryDetail) },
                        onDismissSnackbar = {vm.handleEvent(StoreEditorEvent.DismissSnackbar)},
                        onChooseImageByCamera = this@StoreEditorDialog::takePictureByCamera,
                        onChooseImageByGallery = this@StoreEditorDialog::chooseImageFromGallery,
                        onHeadCoverLinkChange = {
                            vm.handleEvent(StoreEditorEvent.HeadCoverChange(it))
                        },
                        onRatingChange = { vm.handleEvent(StoreEditorEvent.RatingChange(it)) },
                        onNameChange = { vm.handleEvent(StoreEditorEvent.NameChange(it)) },
                        onAddressChange = { vm.handleEvent(StoreEditorEvent.AddressChange(it)) },
                        onPhoneChange = { vm.handleEvent(StoreEditorEvent.PhoneChange(it)) },
                        onRemarkChange = { vm.handleEvent(StoreEditorEvent.RemarkChange(it)) },
                        onCheckTag = { vm.handleEvent(StoreEditorEvent.CheckTag(it)) },
                        onNewTags = { vm.handleEvent(StoreEditorEvent.NewTags(it)) },
                        onClickModal = {
                            StoreModalSelectorDialog().show(
                                childFragmentManager,
                                "StoreModalSelectorDialog"
                            )
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so listener is already assigned when its initial value is read.
        vm.handleEvent(StoreEditorEvent.Initial(listener.getStoreEditorDialogData()))
    }

    fun takePictureByCamera() {
        cameraImage = Utils.getExternalImageFile(requireContext(), "store_cover")
        // The camera app writes through this content URI; FileProvider throws
        // IllegalArgumentException if the authority or the file's location is not covered by its
        // configuration.
        val imageUri: Uri = FileProvider.getUriForFile(
            requireContext(),
            "com.tornevia.android.recipebox.fileprovider",
            cameraImage!!
        )
        getCameraContent.launch(imageUri)
    }

    fun chooseImageFromGallery() {
        getGalleryImageContent.launch("image/*")
    }

    // Copies the picked image into the cache directory before uploading it.
    private fun handleImageUriFromGallery(uri: Uri) {
        val resolver = requireContext().contentResolver
        val c: Cursor? = resolver.query(uri, null, null, null, null)
        // A null or empty cursor means the URI gave no metadata: the cursor is closed in the else
        // branch and nothing is copied.
        if (c != null && c.count != 0) {
            val name: String = c.use {
                val columnIndex: Int = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                it.moveToFirst()
                // Taking only the final path segment means a display name such as "a/b.jpg"
                // becomes "b.jpg".
                File(it.getString(columnIndex)).name
            }
            val cacheDir: File = requireContext().cacheDir
            val file: File = File(cacheDir, name)
            // Returns without copying when the name is empty or the canonical parent of the target
            // is not the cache directory itself, so the copy can only land directly in cacheDir.
            if (name.isEmpty() || file.canonicalFile.parentFile != cacheDir.canonicalFile) return
            val pfd: ParcelFileDescriptor =
                resolver.openFileDescriptor(uri, "r", null) ?: return
            pfd.use {
                FileInputStream(it.fileDescriptor).use { input ->
                    FileOutputStream(file).use { output -> input.copyTo(output) }
                }
            }
            // Runs only after all three streams have been closed, so the copied file is complete
            // when compression starts.
            uploadImage(file)
        } else {
            c?.close()
        }
    }

    private fun uploadImage(original: File) {
        // Launched in lifecycleScope, so the work is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            try {
                // Sent before compression begins, so the view model is told about the compression
                // step before the UploadImage event arrives.
                vm.handleEvent(StoreEditorEvent.CompressImage)
                val file: File = Utils.compressedFile(requireContext(), original)
                vm.handleEvent(StoreEditorEvent.UploadImage(file))
            } catch (exception: Exception) {
                // Uses the exception's own message when it is non-empty; otherwise it falls back
                // to a fixed message, and the snackbar shows either one.
                val message = exception.message.takeIf { !it.isNullOrEmpty() }
                    ?: "\u56fe\u7247\u538b\u7f29\u5931\u8d25\uff0c\u53ef\u80fd\u56fe\u7247\u592a\u5927\u4e86"
                vm.handleEvent(
                    StoreEditorEvent.ShowSnackbar(
                        UiSnackbarState(message = message)
                    )
                )
            }
        }
    }

    /**
     * Called by the selector that onClickModal opens on childFragmentManager, which makes this
     * dialog that selector's parent fragment.
     */
    override fun onStoreModalSelectorDialogSuccess(item: Store) {
        vm.handleEvent(StoreEditorEvent.NewStore(item))
    }
}
