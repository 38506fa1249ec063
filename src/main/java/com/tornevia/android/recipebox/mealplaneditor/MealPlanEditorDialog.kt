/*
 * Hosts the meal plan editor screen, written in Compose, inside a dialog fragment, and turns each
 * user action into a MealPlanEditorEvent for the view model. The parent fragment must implement
 * Listener. It supplies the item to edit once the view exists, and it is told of success before
 * the dialog closes. A cover image comes from one of two sources: a camera photo written to an
 * external file through a FileProvider URI, or a gallery pick copied into the cache directory.
 * Both sources end in uploadImage, which compresses the file and hands it to the view model, or
 * turns a failure into a snackbar event.
 */
package com.tornevia.android.recipebox.mealplaneditor

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.common.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MealPlanEditorDialog : Hilt_MealPlanEditorDialog() {

    private val vm: MealPlanEditorViewModel by viewModels()
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws if there is no parent fragment or the parent does not implement
        // Listener, so the dialog must be shown from a fragment's child fragment manager. It is
        // assigned here, before onViewCreated and the success callback read it.
        listener = (parentFragment as Listener)
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the view detaches from its window.
        return ComposeView(requireContext()).also { view ->
            view.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            view.setContent {
                val brand = vm.themeBrand.collectAsStateWithLifecycle()
                val uiState = vm.uiState.collectAsStateWithLifecycle()
                // This can be null when no keyboard controller is available, which is why onSubmit
                // calls hide() through a safe call.
                val keyboardController = LocalSoftwareKeyboardController.current
                BbTheme(brand.value) {
                    // Each callback maps to a single event, except onSuccess, which notifies the
                    // listener first and then dismisses.
                    MealPlanEditorScreen(
                        uiState = uiState.value,
                        onDismiss = { dismiss() },
                        onSuccess = { listener.onMealPlanEditorDialogSuccess(); dismiss() },
                        onSubmit = {
                            keyboardController?.hide()
                            vm.handleEvent(MealPlanEditorEvent.Submit)
                        },
                        onDismissSnackbar = { vm.handleEvent(MealPlanEditorEvent.DismissSnackbar) },
                        onChooseImageByCamera = ::takePictureByCamera,
                        onChooseImageByGallery = ::chooseImageFromGallery,
                        onHeadCoverLinkChange = { vm.handleEvent(MealPlanEditorEvent.HeadCoverChange(it)) },
                        onRatingChange = { vm.handleEvent(MealPlanEditorEvent.RatingChange(it)) },
                        onQuantityChange = { vm.handleEvent(MealPlanEditorEvent.QuantityChange(it)) },
                        onUnitChange = { vm.handleEvent(MealPlanEditorEvent.UnitChange(it)) },
                        onPriceChange = { vm.handleEvent(MealPlanEditorEvent.PriceChange(it)) },
                        onRemarkChange = { vm.handleEvent(MealPlanEditorEvent.RemarkChange(it)) },
                        onCheckTag = { vm.handleEvent(MealPlanEditorEvent.CheckTag(it)) }
                    )
                }
            }
        }
    }

    /**
     * This runs after onCreateView, so the listener is already set. Initial is sent again every
     * time the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener may supply null; then the form stays empty.
        listener.getMealPlanEditorDialogData()?.let { vm.handleEvent(MealPlanEditorEvent.Initial(it)) }
    }

    //region image picker

    private var cameraImage: File? = null

    /**
     * The file is kept in cameraImage so that the result callback can upload it later.
     * getUriForFile throws if the authority or the file's location is not configured for the
     * provider.
     */
    private fun takePictureByCamera() {
        // create an empty file to save photo
        cameraImage = Utils.getExternalImageFile(requireContext(), "meal_plan_cover")
        // get a exposed uri
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "com.tornevia.android.recipebox.fileprovider",
            cameraImage!!
        )
        // let the camera app write the photo to that uri
        getCameraContent.launch(uri)
    }

    /**
     * Registration happens in a property initializer, during construction, which satisfies the
     * rule that it must happen before the fragment is created. success is true only when the
     * camera app saved the image.
     */
    private val getCameraContent =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success && cameraImage != null) {
                uploadImage(cameraImage!!)
            }
        }

    private fun chooseImageFromGallery() {
        getGalleryImageContent.launch("image/*")
    }

    /**
     * uri is null when the user backs out of the picker, and in that case nothing happens.
     */
    private val getGalleryImageContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                handleImageUriFromGallery(uri)
            }
        }

    /**
     * Copies the picked content into a cache file named after its display name, then uploads that
     * copy.
     */
    private fun handleImageUriFromGallery(uri: Uri) {
        val resolver = requireContext().getContentResolver();
        val projection: Array<String>? = null; //注意可以定义需要过滤的字段
        val selection: String? = null;//注意可以定义过滤条件，比如：Data.MIME_TYPE+" = "+CustomDataRow.ITEM_TYPE;
        val selectionArgs: Array<String>? = null;
        val sortOrder: String? = null
        // With every argument null, the query returns all columns for the single item. If the
        // cursor is null, the method does nothing.
        resolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use { cursor->
            if(cursor.count==0) {
                // This return leaves the whole method, and use still closes the cursor.
                return
            }
            val nameColumnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            val name = cursor.getString(nameColumnIndex)
            cursor.close()
            resolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
                val cacheDir = requireContext().cacheDir
                // Taking .name keeps only the last path segment, so "a/b/photo.jpg" becomes
                // "photo.jpg".
                val file = File(cacheDir, File(name).name)
                // This rejects a name that resolves outside the cache directory. For example, ".."
                // gives the cache directory's own parent, whose parent is not the cache directory,
                // so the method returns.
                if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
                    descriptor.close()
                    return
                }
                val inputStream = FileInputStream(descriptor.fileDescriptor)
                // An earlier copy with the same name is overwritten.
                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
                // The upload runs in a coroutine, and the copy is already complete, so closing the
                // descriptor afterwards does not affect it.
                uploadImage(file)
                descriptor.close()
            }
        }
    }

    /**
     * The coroutine is tied to the fragment's lifecycle, not the view's, and is cancelled when the
     * fragment is destroyed.
     */
    private fun uploadImage(imageFile: File) {
        lifecycleScope.launch {
            try {
                vm.handleEvent(MealPlanEditorEvent.CompressImage)
                val compressed = Utils.compressedFile(requireContext(), imageFile)
                vm.handleEvent(MealPlanEditorEvent.UploadImage(compressed))
            } catch (e: Exception) {
                // A null or empty message falls back to the fixed snackbar text.
                val message = e.message ?: ""
                vm.handleEvent(
                    MealPlanEditorEvent.ShowSnackbar(
                        UiSnackbarState(
                            if (message.isEmpty()) "图片压缩失败，可能图片太大了" else message
                        )
                    )
                )
            }
        }
    }

    //endregion

    interface Listener {
        /**
         * Returning null means no Initial event is sent, and the form starts empty.
         */
        fun getMealPlanEditorDialogData(): MealPlanItem?
        fun onMealPlanEditorDialogSuccess()
    }
}
