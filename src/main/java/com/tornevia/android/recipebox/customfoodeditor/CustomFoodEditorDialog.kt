/*
 * A dialog fragment hosts a Compose editor for a custom food and turns every screen callback into
 * a CustomFoodEditorEvent for the view model. Its host comes from parentFragment in onCreateView,
 * and the starting data is fetched from that host in onViewCreated, so the calls must happen in
 * that order. A cover image from the camera or the gallery is first turned into a local file, then
 * compressed, then handed to the view model for upload. The store and custom-food selector dialogs
 * are shown on childFragmentManager and report back through the two listener interfaces this class
 * implements.
 */
package com.tornevia.android.recipebox.customfoodeditor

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
import com.tornevia.android.recipebox.common.domain.model.CustomFood
import com.tornevia.android.recipebox.common.domain.model.Store
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.common.utils.Utils
import com.tornevia.android.recipebox.customfoodselector.CustomFoodSelectorDialog
import com.tornevia.android.recipebox.storeselector.StoreSelectorDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch

/**
 * Hilt injects into the generated base class, so the view model and its dependencies are ready
 * before onCreateView runs.
 */
@AndroidEntryPoint
class CustomFoodEditorDialog :
    Hilt_CustomFoodEditorDialog(),
    StoreSelectorDialog.Listener,
    CustomFoodSelectorDialog.Listener {

    /**
     * Set from parentFragment in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener
    private val vm: CustomFoodEditorViewModel by viewModels()

    /**
     * Holds the file the camera writes into between launching the camera and its result; it is an
     * ordinary field, so a recreated fragment gets the result with null here and uploads nothing.
     */
    private var cameraImage: File? = null
    /**
     * Activity result launchers have to be registered while the fragment is being created, which
     * is why both are field initializers; a null uri means the picker was cancelled.
     */
    private val getGalleryImageContent =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            uri?.let { handleImageUriFromGallery(it) }
        }
    /**
     * The contract only reports success or failure, so the picture is read back from cameraImage
     * rather than from the result.
     */
    private val getCameraContent =
        registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success ->
            if (success) {
                cameraImage?.let { uploadImage(it) }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fails with a cast exception if the dialog has no parent fragment or the parent does not
        // implement Listener.
        listener = parentFragment as Listener
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view's lifecycle rather than the fragment's, so it is
            // disposed when the dialog's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED and resumes after that.
                val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                val keyBoardController = LocalSoftwareKeyboardController.current
                BbTheme(themeBrand = themeBrand) {
                    // onSubmit hides the software keyboard before sending Submit, and onSuccess
                    // reports to the host before dismissing.
                    CustomFoodEditorScreen(
                        uiState = uiState,
                        onDismiss = {
                            dismiss()
                        },
                        onSuccess = { customFood ->
                            listener.onCustomFoodEditorSuccess(customFood)
                            dismiss()
                        },
                        onSubmit = {
                            keyBoardController?.hide()
                            vm.handleEvent(CustomFoodEditorEvent.Submit)
                        },
                        onRetryDetail = {
                            vm.handleEvent(CustomFoodEditorEvent.RetryDetail)
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(CustomFoodEditorEvent.DismissSnackbar)
                        },
                        onChooseImageByCamera = ::takePictureByCamera,
                        onChooseImageByGallery = ::chooseImageFromGallery,
                        onHeadCoverLinkChange = {
                            vm.handleEvent(CustomFoodEditorEvent.HeadCoverChange(it))
                        },
                        onNameChange = {
                            vm.handleEvent(CustomFoodEditorEvent.NameChange(it))
                        },
                        onPriceChange = {
                            vm.handleEvent(CustomFoodEditorEvent.PriceChange(it))
                        },
                        onRemarkChange = {
                            vm.handleEvent(CustomFoodEditorEvent.RemarkChange(it))
                        },
                        onClickStore = {
                            StoreSelectorDialog().show(childFragmentManager, "StoreSelectorDialog")
                        },
                        onCheckTag = {
                            vm.handleEvent(CustomFoodEditorEvent.CheckTag(it))
                        },
                        onNewTags = {
                            vm.handleEvent(CustomFoodEditorEvent.NewTags(it))
                        },
                        onClickModal = {
                            CustomFoodSelectorDialog().show(
                                childFragmentManager,
                                "CustomFoodSelectorDialog"
                            )
                        },
                        onClearStore = {
                            vm.handleEvent(CustomFoodEditorEvent.ClearStore)
                        },
                        onCheckMealPlanTag = {
                            vm.handleEvent(CustomFoodEditorEvent.ChangeMealPlanTag(it))
                        },
                        onChangeMealPlanDate = {
                            vm.handleEvent(CustomFoodEditorEvent.ChangeMealPlanDate(it))
                        },
                        onToggleSyncMealPlan = {
                            vm.handleEvent(CustomFoodEditorEvent.ToggleSyncMealPlan)
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent once the view exists, using the listener assigned in onCreateView; a host that does
        // not override getCustomFoodEditorData supplies an empty CustomFoodEditorData.
        vm.handleEvent(CustomFoodEditorEvent.Initial(listener.getCustomFoodEditorData()))
    }

    private fun takePictureByCamera() {
        requireContext().let {
            // Assigned before the URI is built, so the non-null assertion below holds and the
            // result callback can find the same file.
            cameraImage = Utils.getExternalImageFile(it, "custom_food_cover")
            // getUriForFile throws IllegalArgumentException if the authority has no matching
            // provider or the file lies outside that provider's configured paths.
            val uri: Uri = FileProvider
                .getUriForFile(
                    it,
                    "com.tornevia.android.recipebox.fileprovider",
                    cameraImage!!
                )
            getCameraContent.launch(uri)
        }
    }

    private fun chooseImageFromGallery() {
        // The MIME filter limits the picker to images of any subtype.
        getGalleryImageContent.launch("image/*")
    }

    // Copies the picked image into the cache directory before uploading it.
    private fun handleImageUriFromGallery(pickedImage: Uri) {
        // The display name is read first so the copy in the cache keeps the picked file's name.
        requireContext().contentResolver.let { contentResolver ->
            contentResolver.query(pickedImage, null, null, null, null)?.use { cursor ->
                if (cursor.count == 0) return
                // Throws if the provider does not expose DISPLAY_NAME.
                val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                val imageName = cursor.getString(nameIndex)
                cursor.close()
                contentResolver.openFileDescriptor(pickedImage, "r", null)?.let { descriptor ->
                    val outputImage = File(requireContext().cacheDir, File(imageName).name)
                    FileInputStream(descriptor.fileDescriptor).use { inputStream ->
                        FileOutputStream(outputImage).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                    // uploadImage only launches a coroutine, and the copy has already finished, so
                    // closing the descriptor right after it does not affect the upload.
                    uploadImage(outputImage)
                    descriptor.close()
                }
            }
        }
    }

    private fun uploadImage(file: File) {
        // The coroutine runs in the fragment's lifecycleScope and is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            try {
                // The view model hears CompressImage before compression starts and UploadImage
                // only with the compressed file; any exception on the way ends as a snackbar
                // instead.
                vm.handleEvent(CustomFoodEditorEvent.CompressImage)
                val compressedFile = Utils.compressedFile(requireContext(), file)
                vm.handleEvent(CustomFoodEditorEvent.UploadImage(compressedFile))
            } catch (e: Exception) {
                // A null or empty exception message is replaced by a fixed fallback text.
                val message = e.message.orEmpty().ifEmpty { "图片压缩失败，可能图片太大了" }
                vm.handleEvent(CustomFoodEditorEvent.ShowSnackbar(UiSnackbarState(message)))
            }
        }
    }

    /**
     * Gives the store selector the store id that the view model currently holds.
     */
    override fun getStoreSelectorDialogData(): Long {
        return vm.storeId
    }

    override fun onStoreSelectorDialogSuccess(item: Store) {
        vm.handleEvent(CustomFoodEditorEvent.NewStore(item))
    }

    override fun onCustomFoodSelectorDialogSuccess(item: CustomFood) {
        // A chosen custom food arrives as a SelectedMode event.
        vm.handleEvent(CustomFoodEditorEvent.SelectedMode(item))
    }

    interface Listener {
        fun onCustomFoodEditorSuccess(item: CustomFood)
        /**
         * The default implementation returns a freshly built CustomFoodEditorData.
         */
        fun getCustomFoodEditorData() = CustomFoodEditorData()
    }
}
