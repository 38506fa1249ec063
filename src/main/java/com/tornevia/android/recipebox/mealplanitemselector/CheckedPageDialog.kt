/*
 * Hosts a Compose screen in a dialog fragment and turns each screen callback into a
 * CheckedPageEvent for CheckedPageViewModel. The parent fragment must implement Listener: it
 * supplies the starting data once the view exists, and it receives the submit result and the item
 * list when the dialog closes. For a cover image, the target item id goes to the view model first.
 * A camera shot or a gallery pick then becomes a local file, which is compressed and sent as an
 * UploadImage event for that id.
 */
package com.tornevia.android.recipebox.mealplanitemselector

import android.content.DialogInterface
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.common.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckedPageDialog : Hilt_CheckedPageDialog() {

    /**
     * Contract the parent fragment must fulfil; onCreateView casts parentFragment to it, so any
     * other parent fails at that cast.
     */
    interface Listener {
        val checkedPageDialogData: CheckedPageData
        fun onCheckedPageDialogDismiss(submitSuccess: Boolean, checkedItems: List<UiCheckedItem>)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // toList hands the listener a new list, so later changes to the view model's collection
        // don't reach it.
        listener.onCheckedPageDialogDismiss(vm.submitSuccess, vm.checkedItems.toList())
    }

    /**
     * Assigned in onCreateView, so onDismiss relies on the view having been created first.
     */
    private lateinit var listener: Listener
    private val vm: CheckedPageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the dialog has no parent fragment or the parent does not implement Listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // window, so it survives the dialog being detached and reattached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val keyBoardController = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand = themeBrand) {
                    // Both onSuccess and onDismiss call dismiss, so every close path goes through
                    // onDismiss and reports to the listener.
                    CheckedPageScreen(
                        uiState = uiState,
                        onSuccess = ::dismiss,
                        onDismiss = ::dismiss,
                        onDismissSnackbar = { vm.handleEvent(CheckedPageEvent.ShowSnackbar(null)) },
                        onSubmit = {
                            keyBoardController?.hide()
                            vm.handleEvent(CheckedPageEvent.Submit)
                        },
                        onChangeItemQuantity = { id, quantity ->
                            vm.handleEvent(
                                CheckedPageEvent.ChangeItemQuantity(
                                    id,
                                    quantity
                                )
                            )
                        },
                        onChangeItemRating = { id, rating ->
                            vm.handleEvent(
                                CheckedPageEvent.ChangeItemRating(
                                    id,
                                    rating
                                )
                            )
                        },
                        onChangeItemRemark = { id, remark ->
                            vm.handleEvent(
                                CheckedPageEvent.ChangeItemRemark(
                                    id,
                                    remark
                                )
                            )
                        },
                        onChangeItemPrice = { id, price ->
                            vm.handleEvent(
                                CheckedPageEvent.ChangeItemPrice(
                                    id,
                                    price
                                )
                            )
                        },
                        onPlusItemQuantity = { id -> vm.handleEvent(CheckedPageEvent.PlusItemQuantity(id)) },
                        onMinusItemQuantity = { id -> vm.handleEvent(CheckedPageEvent.MinusItemQuantity(id)) },
                        onChangeItemCover = { id, imageUri ->
                            vm.handleEvent(
                                CheckedPageEvent.ChangeItemCover(
                                    id,
                                    imageUri
                                )
                            )
                        },
                        onChooseImageByCamera = { id ->
                            vm.handleEvent(
                                CheckedPageEvent.SetTargetCheckedItemId(
                                    id
                                )
                            )
                            takePictureByCamera()
                        },
                        onChooseImageByGallery = { id ->
                            vm.handleEvent(
                                CheckedPageEvent.SetTargetCheckedItemId(
                                    id
                                )
                            )
                            chooseImageFromGallery()
                        },
                        onChangeItemTag = { id, tag ->
                            vm.handleEvent(
                                CheckedPageEvent.ChangeItemTag(
                                    id,
                                    tag
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = listener.checkedPageDialogData
        // Sent on every view creation, including after recreation, so the view model gets the
        // listener's current data each time.
        vm.handleEvent(CheckedPageEvent.Initial(data))
    }


    /**
     * Keeps the camera target file between launching the camera and receiving its result, because
     * the result callback only gets a success flag.
     */
    private var cameraImage: File? = null

    /**
     * The order matters: create the file, wrap it in a content URI through the FileProvider
     * authority so the camera app may write to it, then launch. On success the callback uploads
     * that same file.
     */
    fun takePictureByCamera() {
        cameraImage = Utils.getExternalImageFile(requireContext(), "store_cover")
        val imageUri = FileProvider.getUriForFile(
            requireContext(),
            "com.tornevia.android.recipebox.fileprovider",
            cameraImage!!
        )
        getCameraContent.launch(imageUri)
    }

    /**
     * Registered as a property initializer, so registration happens during fragment construction,
     * before the fragment is created, as the Activity Result API requires.
     */
    private val getCameraContent =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                // A failed or cancelled capture uploads nothing and leaves the file as it is.
                cameraImage?.let { uploadImage(it) }
            }
        }

    fun chooseImageFromGallery() {
        // The MIME filter lets the picker offer images of any subtype.
        getGalleryImageContent.launch("image/*")
    }

    private val getGalleryImageContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // The URI is null when the user backs out of the picker, and nothing happens then.
                handleImageUriFromGallery(uri)
            }
        }

    // Copies the picked image into the cache dir under its display name, then uploads it
    private fun handleImageUriFromGallery(uri: Uri) {
        val contentResolver = requireContext().contentResolver
        val cursor = contentResolver.query(uri, null, null, null, null)
        // An empty or null cursor means no display name can be read, so the cursor is closed and
        // no upload happens.
        if (cursor != null && cursor.count != 0) {
            // Throws IllegalArgumentException if the provider has no display-name column.
            val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            val name = cursor.getString(nameIndex)
            cursor.close()

            // A name that would resolve outside the cache directory ends the method silently,
            // without copying or uploading.
            val file = cacheFileFor(name) ?: return
            val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)
                ?: return
            // The nested use blocks close both streams and the descriptor even if the copy throws.
            parcelFileDescriptor.use {
                FileInputStream(parcelFileDescriptor.fileDescriptor).use { ins ->
                    FileOutputStream(file).use { outs ->
                        ins.copyTo(outs)
                    }
                }
            }
            uploadImage(file)
        } else {
            cursor?.close()
        }
    }

    /**
     * File(name).name keeps only the last path segment, so "a/b/c.jpg" becomes cacheDir/c.jpg. The
     * canonical parent check then rejects segments such as "..", whose canonical file is the cache
     * directory's parent rather than a child of it.
     */
    private fun cacheFileFor(name: String): File? {
        val cacheDir = requireContext().cacheDir
        val file = File(cacheDir, File(name).name)
        return if (file.canonicalFile.parentFile == cacheDir.canonicalFile) file else null
    }

    private fun uploadImage(file: File) {
        // With no target item id recorded in the view model, the image is dropped before any
        // compression.
        val checkedItemId = vm.imageCheckedItemId ?: return
        // Runs in the fragment's lifecycleScope, so the work is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            try {
                // The CompressImage event is sent before compression starts. UploadImage follows
                // only if compression returns without throwing.
                vm.handleEvent(CheckedPageEvent.CompressImage)
                val compressedImage = Utils.compressedFile(requireContext(), file)
                vm.handleEvent(CheckedPageEvent.UploadImage(checkedItemId, compressedImage))
            } catch (e: Exception) {
                // A compression failure with a null or empty message shows a fixed fallback text;
                // otherwise the exception's own message is used.
                val msg = if (e.message.isNullOrEmpty()) {
                    "图片压缩失败，可能图片太大了"
                } else {
                    e.message!!
                }
                // The error goes to the user as a snackbar state in the view model rather than
                // being thrown.
                vm.handleEvent(CheckedPageEvent.ShowSnackbar(UiSnackbarState(msg)))
            }
        }
    }

}
