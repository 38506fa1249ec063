/*
 * The first step of the recipe editor: it fills the title and description fields from vm.recipe,
 * writes every edit back into it, and lets the user attach a source and a head image. A gallery
 * pick is copied into the cache dir as a File. A camera shot is written into a FileProvider file
 * remembered in pendingPhotoFile. Either file then goes to uploadHeadAvatar, whose callback
 * redraws the image. The headAvatarState observer drives the button's loading spinner and reports
 * failures. RecipeSourceDialog reads the current source through sourceData and returns new values
 * through successOnSetSource.
 */
package com.tornevia.android.recipebox.ui.recipeeditor

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.FragmentRecipeEditorStep1Binding
import com.tornevia.android.recipebox.domain.LogUtil
import com.tornevia.android.recipebox.domain.RequestState
import com.tornevia.android.recipebox.domain.Utils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class Step1fragment : BaseStepFragment(), RecipeSourceDialog.Callback {

    private lateinit var binding: FragmentRecipeEditorStep1Binding

    /**
     * Set just before the camera is launched, because the TakePicture callback receives only a
     * success flag and could not otherwise tell which file was written.
     */
    private var pendingPhotoFile: File? = null

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires; a null uri, as on a cancelled pick, does nothing.
     */
    private val getGalleryImageContent: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? -> if (uri != null) handleImageUriFromGallery(uri) }

    /**
     * On failure or cancel nothing is uploaded, and the file stays in pendingPhotoFile until the
     * next launch replaces it.
     */
    private val getCameraContent: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) pendingPhotoFile?.let { uploadHeadAvatar(it) }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecipeEditorStep1Binding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer with the view, so binding is not
        // touched after the view is gone; Failure shows the error message, or an empty one if it
        // has none, and then stops the spinner.
        vm.headAvatarState.observe(viewLifecycleOwner) {
            when (it) {
                is RequestState.Loading -> binding.headAvatarButton
                    .isLoading = true
                is RequestState.Failure ->
                    Snackbar.make(
                        requireView(),
                        getString(R.string.toast_error, it.error?.message ?: ""),
                        Snackbar.LENGTH_LONG
                    ).show()
                    .also {
                        binding.headAvatarButton.isLoading = false
                    }
                is RequestState.Success -> binding.headAvatarButton
                    .isLoading = false
            }
        }
        // false puts the name error under the title field and true clears it.
        vm.recipeCanSave.observe(viewLifecycleOwner) {
            binding.textLayoutTitle.error =
                if (!it) getString(R.string.form_name_error) else
                    null
        }
        with(binding) {
            // The fields are filled before the watchers are attached, so these initial setText
            // calls are not written back into the recipe.
            textLayoutTitle.editText?.setText(vm.recipe.name)
            textLayoutDesc.editText?.setText(vm.recipe.description)
            textLayoutTitle.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                // Each edit goes straight into vm.recipe.name, and no separate save step runs
                // here.
                override fun afterTextChanged(s: Editable?) {
                    vm.recipe.name = s.toString()
                }
            })
            textLayoutDesc.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }
                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }
                override fun afterTextChanged(s: Editable?) {
                    vm.recipe.description = s.toString()
                }
            })
            headAvatarButton.setOnClickListener {
                // Item index 0 of R.array.picture_app opens the gallery, and any other index opens
                // the camera.
                AlertDialog.Builder(requireActivity())
                    .setItems(R.array.picture_app) { dialog, which ->
                        when (which) {
                            0 -> {
                                chooseImageGallery()
                            }
                            else -> takePicture()
                        }
                    }
                    .show()
            }
            buttonAddSource.setOnClickListener {
                // The add and edit buttons open the same dialog, which talks back through the
                // Callback methods below.
                RecipeSourceDialog().show(childFragmentManager, "")
            }
            buttonEditSource.setOnClickListener {
                RecipeSourceDialog().show(childFragmentManager, "")
            }
        }
        // These are run once the listeners are in place, so a recipe that already holds a source
        // or head image is shown as it stands.
        showSource()
        showAvatar()
    }

    private fun uploadHeadAvatar(file: File) {
        vm.uploadHeadAvatar(file) { showAvatar() }
    }

    private fun showAvatar() {
        binding.headAvatarButton.imageUri = vm.recipe.headAvatar
    }

    private fun showSource() {
        // A non-empty sourceName shows the name with the edit button, and an empty one leaves only
        // the add button.
        if (vm.recipe.sourceName.isNotEmpty()) {
            with(binding) {
                buttonAddSource.visibility = View.GONE
                buttonEditSource.visibility = View.VISIBLE
                textSource.visibility = View.VISIBLE
                textSource.text = vm.recipe.sourceName
            }
        } else {
            binding.buttonAddSource.visibility = View.VISIBLE
            binding.buttonEditSource.visibility = View.GONE
            binding.textSource.visibility = View.GONE
        }
    }

    /**
     * Given to the dialog as (name, url), in that order.
     */
    override val sourceData: Pair<String, String> get() =
        vm.recipe.sourceName to vm.recipe.sourceUrl

    override fun successOnSetSource(sourceName: String, sourceUrl: String) {
        vm.recipe.sourceName = sourceName
        vm.recipe.sourceUrl = sourceUrl
        showSource()
    }

    private fun takePicture() {
        // If the file cannot be created, a snackbar is shown and photoFile is null, so the camera
        // is never launched.
        val photoFile = try {
            Utils.createImageFile(
                requireContext(),
                "recipe_head_avatar",
            )
        } catch (ex: IOException) {
            Snackbar.make(
                requireView(),
                getString(R.string.no_camera_activity),
                Snackbar.LENGTH_SHORT
            ).show()
            null
        }
        photoFile?.also {
            // The camera app is handed a content URI under Utils.AUTHORITY_FILE instead of the raw
            // file path.
            val photoURI = FileProvider.getUriForFile(
                requireContext(),
                Utils.AUTHORITY_FILE,
                it
            )
            pendingPhotoFile = photoFile
            getCameraContent.launch(photoURI)
        }
    }

    private fun chooseImageGallery() {
        getGalleryImageContent.launch("image/*")
    }

    private fun handleImageUriFromGallery(uri: Uri) {
        val contentResolver = requireContext().contentResolver
        // The query is used only to read the picked item's display name.
        val cursor = contentResolver.query(uri, null, null, null, null)
        // A null or empty cursor is only logged, and nothing is uploaded.
        if (cursor == null) {
            LogUtil.d("REQUEST_IMAGE_PICK", "count is null")
        } else if (cursor.count == 0) {
            LogUtil.d("REQUEST_IMAGE_PICK", "count is 0")
            cursor.close()
        } else {
            // The cursor is closed in finally even when the display-name column is missing and
            // getColumnIndexOrThrow throws.
            val fn = try {
                val displayNameIndex =
                    cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                cursor.getString(displayNameIndex)
            } finally {
                cursor.close()
            }
            // copy file temp for upload
            val pfd = contentResolver.openFileDescriptor(uri, "r", null)
                ?: return
            val fd = pfd.fileDescriptor
            val inputStream = FileInputStream(fd)
            // keep only the last path segment so the copy stays inside the cache dir
            val outFile = File(requireContext().cacheDir, File(fn).name)
            // A cache file with the same name is overwritten, and use closes the output stream
            // once the copy ends.
            FileOutputStream(outFile).use { inputStream.copyTo(it) }
            pfd.close()
            // The cached copy is uploaded instead of the content URI, so both image sources reach
            // the upload as a plain File.
            uploadHeadAvatar(outFile)
        }
    }
}
