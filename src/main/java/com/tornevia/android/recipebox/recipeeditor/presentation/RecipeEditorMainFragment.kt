/*
 * Edits the main part of a recipe: name, description, public flag, servings, prep and cook times,
 * source and cover image. User actions become RecipeEditorEvent objects sent to a
 * RecipeEditorViewModel scoped to the parent fragment. The view model's mainState LiveData drives
 * the widgets back through updateScreenState. Cover images come either from the camera, written to
 * the file held in cameraImage, or from a gallery Uri copied into the cache directory, and both
 * paths end in an UploadImage event. The picker dialogs are shown on childFragmentManager and
 * report back through the listener methods this fragment implements.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.utils.Utils
import com.tornevia.android.recipebox.databinding.FragmentRecipeeditorMainBinding
import com.tornevia.android.recipebox.servingspicker.ServingsPickerDialog
import com.tornevia.android.recipebox.sourceeditor.SourceDialog
import com.tornevia.android.recipebox.timepicker.TimePickerDialog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class RecipeEditorMainFragment : Fragment(), ServingsPickerDialog.Listener,
    TimePickerDialog.Listener, SourceDialog.Listener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and binding throws if it
     * is read outside that window.
     */
    private var _binding: FragmentRecipeeditorMainBinding? = null
    private val binding: FragmentRecipeeditorMainBinding
        get() = _binding!!
    /**
     * Scoped to the parent fragment, so every fragment that asks with the same owner gets the same
     * instance and state.
     */
    private val vm: RecipeEditorViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * The file the camera writes into: takePicture sets it before launch, the result callback
     * reads it, and it is deleted once an avatar Uri has been shown.
     */
    private var cameraImage: File? = null

    /**
     * Registered at construction, because the Activity Result API needs registration before the
     * fragment is started. A null Uri means the user cancelled, so nothing happens.
     */
    private val getGalleryImageContent = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri != null) {
            handleImageUriFromGallery(uri)
        }
    }

    /**
     * The camera reports only success or failure, so the image itself is read from cameraImage,
     * the file handed over in takePicture.
     */
    private val getCameraContent = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess: Boolean ->
        if (isSuccess) {
            cameraImage?.let { uploadImage(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRecipeeditorMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself stays
        // alive.
        _binding = null
    }

    /**
     * Called from outside this fragment, so it needs a live view. It reads the two text fields at
     * call time, while the other fields reach the view model as they change.
     */
    fun save() {
        val name = binding.textName.text.toString()
        val desc = binding.textDesc.text.toString()
        vm.handleEvent(RecipeEditorEvent.SaveMain(name, desc))
    }

    private fun setupUi() {
        binding.imageAvatar.setOnClickListener {
            MaterialAlertDialogBuilder(requireActivity())
                .setItems(R.array.picture_app) { _, which ->
                    if (which == 0) {
                        chooseImageGallery()
                    } else {
                        takePicture()
                    }
                }.show()
        }
        binding.buttonServings.setOnClickListener {
            ServingsPickerDialog().show(childFragmentManager, "ServingsPickerDialog")
        }
        binding.buttonPrepTime.setOnClickListener {
            // Sent before the dialog opens. Both time buttons share the same dialog and the same
            // onTimePickerSuccess callback, so this event is what tells the two apart.
            vm.handleEvent(RecipeEditorEvent.StartSetPrepTime)
            TimePickerDialog().show(childFragmentManager, "TimePickerDialog")
        }
        binding.buttonCookTime.setOnClickListener {
            vm.handleEvent(RecipeEditorEvent.StartSetCookTime)
            TimePickerDialog().show(childFragmentManager, "TimePickerDialog")
        }
        binding.switchPublic.setOnCheckedChangeListener { compoundButton, isChecked ->
            vm.handleEvent(RecipeEditorEvent.SetPublic(isChecked))
        }
        binding.chipAddSource.setOnClickListener {
            SourceDialog().show(childFragmentManager, "SourceDialog")
        }
    }

    private fun observeViewStateUpdates() {
        vm.mainState.observe(viewLifecycleOwner) {
            updateScreenState(it)
        }
    }

    /**
     * Each event-wrapped field is applied only when getContentIfNotHandled returns a value, so a
     * state that arrives again does not overwrite text the user has typed. avatarLoading is plain
     * state and is applied every time.
     */
    private fun updateScreenState(state: RecipeEditorMainState) = with(state) {
        main?.getContentIfNotHandled()?.let { main ->
            binding.textName.setText(main.name)
            binding.textDesc.setText(main.desc)
            binding.switchPublic.isChecked = main.public
        }
        sourceName?.getContentIfNotHandled()?.let {
            binding.chipAddSource.text = it
        }
        sourceName?.getContentIfNotHandled()?.let {
            binding.chipAddSource.text = it
        }
        binding.imageAvatar.isLoading = avatarLoading
        // After the new avatar Uri is shown, the camera temp file is deleted. After a gallery
        // pick, cameraImage may still point to an earlier file or be null.
        avatar?.getContentIfNotHandled()?.let {
            binding.imageAvatar.imageUri = it
            cameraImage?.delete()
        }
        servings?.getContentIfNotHandled()?.let {
            // Zero means unset and shows a fixed label; any other value, such as 4, shows the
            // number followed by a unit.
            binding.buttonServings.text = if (it == 0) "设置" else "$it 份"
        }
        prepTime?.getContentIfNotHandled()?.let {
            binding.buttonPrepTime.text = if (it == 0) "设置" else "$it 分钟"
        }
        cookTime?.getContentIfNotHandled()?.let {
            binding.buttonCookTime.text = if (it == 0) "设置" else "$it 分钟"
        }
    }

    private fun takePicture() {
        // Creates a fresh file on each call and wraps it in a content Uri under the app's
        // FileProvider authority, so the camera app can write to it.
        cameraImage = Utils.getExternalImageFile(requireContext(), "recipe_cover")
        val capturePhotoUri = FileProvider.getUriForFile(
            requireContext(), "com.tornevia.android.recipebox.fileprovider", cameraImage!!
        )
        getCameraContent.launch(capturePhotoUri)
    }

    private fun chooseImageGallery() {
        getGalleryImageContent.launch("image/*")
    }

    /**
     * Reads the Uri's display name, copies the content into the cache directory under that name,
     * then uploads the copy.
     */
    private fun handleImageUriFromGallery(uri: Uri) {
        requireContext().contentResolver.apply {
            val cursor = this.query(uri, null, null, null, null)

            when {
                cursor === null -> Log.d(TAG_SELECT_IMAGE, "count is null")
                cursor.count == 0 -> {
                    cursor.close()
                    Log.d(TAG_SELECT_IMAGE, "count is 0")
                }
                else -> {
                    // use closes the cursor after the display name has been read from the first
                    // row.
                    val name = cursor.use {
                        val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                        cursor.moveToFirst()
                        cursor.getString(nameIndex)
                    }
                    val cacheDir = requireContext().cacheDir
                    // File(name).name keeps only the last path segment, so "a/b.jpg" becomes
                    // "b.jpg". The canonical check below then rejects names such as "..", whose
                    // resolved parent is not the cache directory.
                    val file = File(cacheDir, File(name).name)
                    if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
                        Log.d(TAG_SELECT_IMAGE, "invalid name")
                        return
                    }
                    // A null descriptor ends the method without uploading anything.
                    val parcelFileDescriptor = openFileDescriptor(uri, "r", null) ?: return
                    parcelFileDescriptor.use {
                        FileInputStream(parcelFileDescriptor.fileDescriptor).use { inputStream ->
                            FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
                        }
                    }
                    uploadImage(file)
                }
            }
        }
    }

    private fun uploadImage(file: File) {
        vm.handleEvent(RecipeEditorEvent.UploadImage(file))
    }

    override fun onServingsPickerSuccess(servings: Int) {
        vm.handleEvent(RecipeEditorEvent.SetServings(servings))
    }

    override fun onTimePickerSuccess(hour: Int, minute: Int) {
        vm.handleEvent(RecipeEditorEvent.SetTime(hour, minute))
    }

    /**
     * Read by SourceDialog, which gets the source pair the view model currently holds.
     */
    override val targetSource: Pair<String, String> get() = vm.getSourcePair()

    override fun onSourceDialogSuccess(name: String, url: String) {
        vm.handleEvent(RecipeEditorEvent.AddSource(name, url))
    }

    companion object {
        private const val TAG_SELECT_IMAGE = "REQUEST_IMAGE_PICK"
    }
}
