/*
 * Dialog that asks for a new category name and hands it to the parent fragment, which becomes the
 * listener when the dialog starts. The positive button and the keyboard's done action both call
 * onSubmit. onSubmit reads the text field through the binding that onCreateDialog inflates.
 */
package com.tornevia.android.recipebox.categorylist

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.DialogTextInputBinding

class CreateNewCategoryDialog : DialogFragment() {

    private val binding: DialogTextInputBinding get() = _binding!!
    private var _binding: DialogTextInputBinding? = null

    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            _binding = DialogTextInputBinding.inflate(LayoutInflater.from(context))
            binding.textName.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSubmit()
                    // This path closes the dialog itself, while the positive button relies on the
                    // alert dialog closing on its own.
                    dismiss()
                    return@setOnEditorActionListener true
                }
                false
            }
            builder
                .setTitle("新类型")
                .setView(binding.root)
                .setPositiveButton(R.string.done) { _, _ ->
                    onSubmit()
                }.setNegativeButton(R.string.cancel) { dialog, _ -> // User cancelled the dialog
                    dialog.cancel()
                }.create()
        }
        // activity is null when the fragment is not attached, and then no dialog can be built.
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        // This replaces any listener set from outside. If the parent does not implement Listener,
        // the value becomes null and submitted names are dropped.
        listener = (parentFragment as? Listener)
    }

    private fun onSubmit(){
        listener?.onCreateNewCategoryFinished(binding.textName.text.toString())
    }

    interface Listener {
        fun onCreateNewCategoryFinished(name: String)
    }
}
