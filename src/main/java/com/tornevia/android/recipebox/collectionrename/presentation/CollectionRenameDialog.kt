/*
 * Shows a dialog with one text field that either creates a new recipe collection or renames an
 * existing one, taking the collection id from the parent fragment, which must implement Listener.
 * Pressing the keyboard's Done action or the positive button checks that the name is not blank and
 * passes it to the view model. The view model's state, observed from onStart, enables or disables
 * the positive button, shows toasts, reports the new name to the listener on success and then
 * dismisses the dialog. The binding exists only from onCreateDialog until onDestroyView.
 */
package com.tornevia.android.recipebox.collectionrename.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.databinding.DialogTextInputBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionRenameDialog : Hilt_CollectionRenameDialog() {
    /**
     * Contract for the parent fragment: it supplies the collection id and receives the submitted
     * name once the save succeeds.
     */
    interface Listener {
        fun getRecipeCollectionId(): Long
        fun onCollectionRenameSuccess(name: String)
    }

    private lateinit var listener: Listener
    private val vm:CollectionRenameViewModel by viewModels()
    private var _binding: DialogTextInputBinding? = null
    private val binding:DialogTextInputBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let {
            MaterialAlertDialogBuilder(it)
        } ?: throw IllegalStateException("Activity cannot be null")
        // Throws if there is no parent fragment or if it does not implement Listener, so this
        // dialog only works when shown from such a fragment.
        listener = parentFragment as Listener
        _binding = DialogTextInputBinding.inflate(requireActivity().layoutInflater)
        // The Done action takes the same submit path as the positive button; returning true
        // consumes that action, and any other action is left to default handling.
        binding.textName.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onSubmit()
                    true
                }
                else -> false
            }
        }
        // id 0 means a new collection is being created
        val title = if(listener.getRecipeCollectionId() == 0L)"新建收藏夹" else "重命名"
        builder.setTitle(title)
            .setView(binding.root)
            .setPositiveButton(R.string.done, null)
            .setNegativeButton(R.string.cancel) { dialog, id -> dialog.cancel() }
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        // Clearing earlier observers first stops repeated onStart calls from stacking observers
        // that would each react to the same state.
        vm.state.removeObservers(this)
        vm.state.observe(this){ state ->
            (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)!!.isEnabled = !state.loading
            if(state.success){
                showToast(getString(R.string.action_success))
                listener.onCollectionRenameSuccess(state.name)
                dismiss()
            }
            // Runs on every state emission, including successful ones; only a state holding a
            // failure leads to a toast.
            handleFailure(state.failure)
        }
    }

    override fun onResume() {
        super.onResume()
        // replaces the default click handling so the dialog stays open until submit succeeds
        (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)!!.setOnClickListener {
            onSubmit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Accessing binding after this point throws, because the getter uses !! on the cleared
        // field.
        _binding = null
    }

    private fun onSubmit(){
        val name = binding.textName.text.toString()
        // A blank entry such as "   " sets the field error and sends nothing; a non-blank name is
        // sent as typed, surrounding spaces included.
        binding.layoutName.error = if(name.isBlank()) getString(R.string.name_error) else null
        if(binding.layoutName.error == null){
            vm.onSubmit(
                id = listener.getRecipeCollectionId(),
                name = name
            )
        }
    }

    private fun handleFailure(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // Falls back to a generic message when the exception has no message or an empty one.
            val errorMessage = if(it.message.isNullOrEmpty()) getString(R.string.an_error_occurred) else it.message!!
            showToast(errorMessage)
        }
    }

    private fun showToast(message:String){
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
