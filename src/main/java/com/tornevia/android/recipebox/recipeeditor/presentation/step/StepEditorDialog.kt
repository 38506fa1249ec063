/*
 * Lets the user edit one recipe step's text and image in a dialog, then hands the edited step back
 * to the parent fragment. The parent must implement Listener, which supplies the step when the
 * view is created and again on save, and receives the edited copy. Images come from the gallery,
 * copied into the cache directory, or from the camera, written to a file shared through a
 * FileProvider. Either file goes to the view model, whose observed state drives the image view's
 * loading flag and URI.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation.step

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.utils.Utils
import com.tornevia.android.recipebox.databinding.DialogStepEditorBinding
import com.tornevia.android.recipebox.recipeeditor.presentation.model.UiRecipeEditorStep
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream

@AndroidEntryPoint
class StepEditorDialog : Hilt_StepEditorDialog() {

    /**
     * Keeps avatar and content state across configuration changes; the fragment only renders it by
     * observing state.
     */
    private val vm by viewModels<StepEditorViewModel>()
    private lateinit var listener: Listener
    /**
     * Cleared in onDestroyView, so binding may only be read between onCreateView and
     * onDestroyView.
     */
    private var _binding: DialogStepEditorBinding? = null
    private val binding get() = _binding!!

    /**
     * Registered when the fragment is constructed, since result launchers must exist before it
     * starts; a cancelled pick gives a null uri and is ignored.
     */
    private val getGalleryImageContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                handleImageUriFromGallery(uri)
            }
        }
    /**
     * Set by takePicture just before launching the camera, so the result callback knows which file
     * was written.
     */
    private var cameraImage: File? = null
    private val getCameraContent =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess && cameraImage != null) {
                uploadImage(cameraImage!!)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogStepEditorBinding.inflate(inflater, container, false)
        // Throws ClassCastException if there is no parent fragment or it does not implement
        // Listener.
        this.listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupUi()
        val targetStep = listener.getTargetStep()
        // Seeds the view model with the step's current text and image before any state is
        // observed.
        vm.onInitial(targetStep.content, targetStep.avatar)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener {
            dismiss()
        }
        binding.appBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_save -> {
                    onSave()
                    true
                }
                else -> false
            }
        }
        binding.imageAvatar.setOnClickListener {
            MaterialAlertDialogBuilder(
                requireActivity()
            )
                .setItems(R.array.picture_app) { _, which ->
                    when (which) {
                        // Index 0 of the picture_app array opens the gallery; any other choice
                        // opens the camera.
                        0 -> chooseImageGallery()
                        else -> takePicture()
                    }
                }.show()
        }
        vm.state.observe(viewLifecycleOwner) {
            binding.imageAvatar.isLoading = it.avatarLoading
            binding.imageAvatar.imageUri = it.avatar

            // Only fills the field while it is blank, so later state updates, such as upload
            // progress, do not overwrite typed text.
            if (binding.textContent.text.toString().isBlank()) {
                binding.textContent.setText(it.content)
            }
        }
    }

    private fun onSave() {
        val content = binding.textContent.text.toString()
        // A blank description blocks saving and shows an error; a valid one clears any earlier
        // error.
        if (content.isBlank()) {
            binding.layoutContent.error = "步骤描述不能为空"
            return
        } else {
            binding.layoutContent.error = null
        }

        // Read from the view, so it is whatever URI the state last set, or null.
        val avatar = binding.imageAvatar.imageUri

        val targetStep = listener.getTargetStep()
        // copy keeps every other field of the original step unchanged.
        listener.onStepEditorDialogSuccess(targetStep.copy(content = content, avatar = avatar))
        dismiss()
    }

    private fun takePicture() {
        cameraImage = Utils.getExternalImageFile(requireContext(), "recipe_cover")
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "com.tornevia.android.recipebox.fileprovider",
            cameraImage!!
        )
        getCameraContent.launch(uri)
    }

    private fun chooseImageGallery() {
        getGalleryImageContent.launch("image/*")
    }

    private fun handleImageUriFromGallery(uri: Uri) {
        val contentResolver = requireContext().contentResolver
        // Used only to read the display name; a null or empty cursor stops without copying
        // anything.
        val cursor = contentResolver.query(uri, null, null, null, null)
        val count = cursor?.count
        if (count == null) {
            Log.d("REQUEST_IMAGE_PICK", "count is null")
        } else if (count == 0) {
            Log.d("REQUEST_IMAGE_PICK", "count is 0")
            cursor?.close()
        } else {
            val nameIndex = cursor!!.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            val name = cursor.getString(nameIndex)
            cursor.close()

            val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return
            val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
            val cacheDir = requireContext().cacheDir
            val file = File(cacheDir, File(name).name)
            // Keeping only the last path segment and then checking the canonical parent confines
            // the copy to the cache directory; a name such as ".." resolves outside it and is
            // rejected.
            if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
                Log.d("REQUEST_IMAGE_PICK", "invalid file name")
                parcelFileDescriptor.close()
                return
            }
            val outputStream: OutputStream = FileOutputStream(file)
            // The use blocks close the descriptor and both streams even if copying throws; a file
            // with the same name is overwritten.
            parcelFileDescriptor.use {
                inputStream.use { input -> outputStream.use { input.copyTo(it) } }
            }
            uploadImage(file)
        }
    }

    private fun uploadImage(file: File) {
        vm.onUploadImage(file)
    }

    /**
     * getTargetStep is called both when the view is created and on save.
     */
    interface Listener {
        fun getTargetStep(): UiRecipeEditorStep
        fun onStepEditorDialogSuccess(item: UiRecipeEditorStep)
    }
}
