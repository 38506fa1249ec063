/*
 * Shows a Material alert dialog with one text field and passes its text to the parent fragment
 * when the user confirms. The keyboard Done action and the positive button both call onSubmit,
 * which reads the field and hands it to the listener. The listener is taken from the parent
 * fragment in onStart, so the host must implement Listener for a submission to arrive.
 */
package com.tornevia.android.recipebox.searchrecipe.presentation.byingredient

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.DialogTextInputBinding

class AddNewQueryDialog: DialogFragment() {

    private var _binding: DialogTextInputBinding? = null
    private val binding get() = _binding!!

    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            MaterialAlertDialogBuilder(it).also {
                _binding = DialogTextInputBinding.inflate(LayoutInflater.from(context))
                binding.textName.setOnEditorActionListener { _, actionId, _ ->
                    when(actionId) {
                        EditorInfo.IME_ACTION_DONE -> {
                            // Done submits and then dismisses the dialog itself, because a
                            // keyboard action does not close the dialog the way the positive
                            // button does.
                            onSubmit()
                            dismiss()
                            return@setOnEditorActionListener true
                        }
                        else -> return@setOnEditorActionListener false
                    }
                }
            }.setTitle("新食材").setView(binding.root)
            .setPositiveButton(R.string.done) { _, _ ->
                onSubmit()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            .create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        // Replaces any listener that was assigned earlier. A parent that is not a Listener leaves
        // it null, and submissions are then dropped.
        listener = (parentFragment as? Listener)
    }

    private fun onSubmit() {
        listener?.onAddNewQueryDialogFinished(binding.textName.text.toString())
    }

    interface Listener {
        fun onAddNewQueryDialogFinished(query: String)
    }

}
