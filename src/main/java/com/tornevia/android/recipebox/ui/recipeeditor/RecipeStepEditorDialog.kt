/*
 * Lets the user edit one recipe step's description and optionally attach an image, which the
 * parent fragment receives through Callback when the dialog is saved. An image is picked from the
 * gallery or taken with the camera, copied or written into a local File, and uploaded by
 * MyViewModel. MyViewModel reports the upload through tagged Loading, Success and Failure events
 * that onViewCreated collects to drive the image button. The uploaded URL is kept in
 * MyViewModel.fileUrl, so it outlives view recreation. Closing and saving are both refused while
 * an upload is in progress.
 */
package com.tornevia.android.recipebox.ui.recipeeditor

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.RecipeStep
import com.tornevia.android.recipebox.databinding.DialogRecipeStepEditorBinding
import com.tornevia.android.recipebox.domain.LogUtil
import com.tornevia.android.recipebox.domain.SimpleResult
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import com.tornevia.android.recipebox.ui.components.FullScreenDialog
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class RecipeStepEditorDialog : FullScreenDialog() {
    /**
     * The parent fragment must implement this: onCreateView casts parentFragment to it, and
     * getTargetStep supplies the step whose avatar and content prefill the dialog.
     */
    interface Callback {
        fun getTargetStep(): RecipeStep?
        fun successOnRecipeStepEditor(avatar: String, content: String)
    }

    /**
     * Re-read from the callback on every access, so it is valid only after onCreateView has
     * assigned callback.
     */
    private val item: RecipeStep? get() = callback.getTargetStep()
    private lateinit var binding: DialogRecipeStepEditorBinding
    private lateinit var callback: Callback
    /**
     * Scoped to this dialog through viewModels, so fileUrl and isUploading persist across view
     * recreation.
     */
    private val vm: MyViewModel by viewModels { viewModelFactory { MyViewModel(getKoinScope().get()) } }

    private class MyViewModel(private val commonRepository: CommonRepository) : BaseViewModel() {
        companion object {
            const val TAG_UPLOAD_FILE = "uploadImageFile"
        }

        /**
         * Guards uploadImage against starting a second upload and is read by
         * checkAvatarUploadState to block close and save.
         */
        var isUploading = false
        /**
         * Holds the image URL that is displayed and passed to the callback on save: either the
         * step's existing avatar or the last successful upload.
         */
        var fileUrl = ""
        /**
         * Ensures fileUrl is seeded from the step only once, so a recreated view does not replace
         * an uploaded URL with the original avatar.
         */
        var isFileUrlSeeded = false

        /**
         * Emits Loading, then Success after storing the returned URL, or Failure with the
         * repository error or a thrown exception; isUploading is cleared on every outcome.
         */
        fun uploadImage(file: File) {
            if (isUploading) return
            viewModelScope.launch {
                sendLoadingResult(TAG_UPLOAD_FILE)
                isUploading = true
                try {
                    val result = commonRepository.uploadImage(file)
                    isUploading = false
                    if (result.success) {
                        fileUrl = result.body.url
                        sendSuccessResult(null, TAG_UPLOAD_FILE)
                    } else {
                        sendFailureResult(result.error, TAG_UPLOAD_FILE)
                    }
                } catch (e: Exception) {
                    isUploading = false
                    SimpleResult(false, e.message ?: "something wrong")
                    sendFailureResult(e, TAG_UPLOAD_FILE)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Throws if there is no parent fragment or it does not implement Callback.
        callback = parentFragment as Callback
        binding = DialogRecipeStepEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects only while started; each branch acts only on events tagged TAG_UPLOAD_FILE,
        // except that any Failure shows a snackbar.
        lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect { result ->
                if (result is ViewModelResult.Failure) {
                    // A null error or message produces an empty string in the error text.
                    val error = result.error?.message ?: ""
                    Snackbar.make(
                        requireView(),
                        getString(R.string.toast_error, error),
                        BaseTransientBottomBar.LENGTH_LONG,
                    ).show()
                    // The button's loading state and the image are updated only for upload events;
                    // on success the image shows the new URL.
                    if (result.tag == MyViewModel.TAG_UPLOAD_FILE) binding.imageChooseButton.isLoading = false
                } else if (result is ViewModelResult.Loading) {
                    if (result.tag == MyViewModel.TAG_UPLOAD_FILE) binding.imageChooseButton.isLoading = true
                } else if (result is ViewModelResult.Success<*>) {
                    if (result.tag == MyViewModel.TAG_UPLOAD_FILE) {
                        binding.imageChooseButton.isLoading = false
                        binding.imageChooseButton.imageUri = vm.fileUrl
                    }
                }
            }
        }

        // Seeds fileUrl from the step's avatar only on the first view creation; a null step or
        // avatar gives an empty string.
        if (!vm.isFileUrlSeeded) {
            vm.isFileUrlSeeded = true
            vm.fileUrl = item?.avatar ?: ""
        }
        binding.imageChooseButton.imageUri = vm.fileUrl
        binding.textInputDesc.editText?.setText(item?.content)

        binding.buttonClose.setOnClickListener {
            checkAvatarUploadState {
                dismiss()
            }
        }
        // Blocked during upload; blank text shows an error and keeps the dialog open, otherwise
        // the trimmed text and current fileUrl go to the callback before dismissing.
        binding.buttonSave.setOnClickListener {
            checkAvatarUploadState {
                binding.textInputDesc.editText?.text.toString().run {
                    val invalidText = this.isBlank()
                    if (invalidText) {
                        binding.textInputDesc.error = getString(R.string.step_editor_desc_error)
                        // Leaves only the handler lambda, so the dialog stays open for correction.
                        return@checkAvatarUploadState
                    }
                    callback.successOnRecipeStepEditor(vm.fileUrl, this.trim())
                    dismiss()
                }
            }
        }

        binding.imageChooseButton.setOnClickListener {
            // Item index 0 opens the gallery; any other index takes a photo.
            AlertDialog.Builder(requireActivity())
                .setItems(R.array.picture_app) { dialogInterface, i ->
                if (i == 0) chooseImageGallery()
                else takePicture()
            }.show()
        }
    }

    /**
     * Remembers the camera target file between launching the camera and its result, because the
     * TakePicture result only reports success.
     */
    private var pendingPhotoFile: File? = null
    /**
     * Runs the handler only when no upload is in progress; otherwise it shows a short snackbar.
     */
    private fun checkAvatarUploadState(handler: () -> Unit) {
        if (vm.isUploading) {
            Snackbar.make(requireView(), getString(R.string.image_is_uploading_tips), BaseTransientBottomBar.LENGTH_SHORT).show()
            return
        }
        handler()
    }

    private fun uploadHeadAvatar(file: File) {
        vm.uploadImage(file)
    }

    private fun takePicture() {
        var photoFile: File? = null
        try {
            photoFile = Utils.createImageFile(requireContext(), "recipe_head_avatar")
        } catch (e: IOException) {
            // Error occurred while creating the File
            Snackbar.make(requireView(), getString(R.string.no_camera_activity), BaseTransientBottomBar.LENGTH_SHORT).show()
        }

        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The camera app writes the photo into photoFile through this content URI.
            val photoURI: Uri = FileProvider.getUriForFile(requireContext(), Utils.AUTHORITY_FILE, photoFile)
            pendingPhotoFile = photoFile
            getCameraContent.launch(photoURI)
        }
    }

    private fun chooseImageGallery() {
        getGalleryImageContent.launch("image/*")
    }

    private val getGalleryImageContent = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            handleImageUriFromGallery(it)
        }
    }

    private val getCameraContent = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess) {
            // The pending file is uploaded only when the camera reports success.
            pendingPhotoFile?.let {
                uploadHeadAvatar(it)
            }
        }
    }

    /**
     * Reads the picked item's display name, copies its bytes into a file of that name in the app
     * cache, then uploads that copy.
     */
    private fun handleImageUriFromGallery(uri: Uri) {
        val resolver: ContentResolver = requireContext().contentResolver
        val cursor = resolver.query(uri, null, null, null, null)
        val count = cursor?.count
        if (count == null) {
            LogUtil.d("REQUEST_IMAGE_PICK", "count is null")
            return
        }
        // An empty result has no row to read, so the cursor is closed and the pick is ignored.
        if (count == 0) {
            LogUtil.d("REQUEST_IMAGE_PICK", "count is 0")
            cursor?.close()
            return
        }
        cursor!!.apply {
            // Throws IllegalArgumentException if the provider returns no DISPLAY_NAME column.
            val nameIndex = this.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            moveToFirst()
            val name = this.getString(nameIndex)
            this.close()
            resolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
                val inputStream = FileInputStream(descriptor.fileDescriptor)
                // File(name).name keeps only the last path segment, for example "x/photo.jpg"
                // becomes "photo.jpg"; an existing cache file with that name is overwritten.
                val localFile = File(requireContext().cacheDir, File(name).name)
                FileOutputStream(localFile).use { inputStream.copyTo(it) }
                uploadHeadAvatar(localFile)
            }
        }
    }
}
