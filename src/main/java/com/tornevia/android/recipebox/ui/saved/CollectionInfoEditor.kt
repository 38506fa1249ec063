/*
 * Shows a dialog with one text field that either creates a new collection or renames the parent's
 * target collection, then reports the saved name back to the parent fragment. The parent must
 * implement Listener. Its targetCollection picks the mode: null means create. The positive button
 * and the keyboard Done action both call doSave, which passes the name to MyViewModel. The dialog
 * closes only when the view model's state reports success; on failure a toast shows the error and
 * the dialog stays open.
 */
package com.tornevia.android.recipebox.ui.saved

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.RecipeCollection
import com.tornevia.android.recipebox.databinding.DialogLayoutInputBinding
import com.tornevia.android.recipebox.viewModelFactory
import org.koin.android.ext.android.getKoinScope

class CollectionInfoEditor : DialogFragment() {
    private lateinit var binding: DialogLayoutInputBinding
    private lateinit var listener: Listener
    /**
     * This is a getter, not a stored value, so each use asks the listener again; that is also why
     * doSave needs target!! instead of a smart cast.
     */
    private val target get() = listener.targetCollection
    private val vm: MyViewModel by viewModels {
        viewModelFactory { MyViewModel(getKoinScope().get()) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails unless this dialog's parent fragment implements Listener.
        listener = parentFragment as Listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            binding = DialogLayoutInputBinding.inflate(it.layoutInflater)
            binding.inputLayout.hint = getString(R.string.collection_name_hint)
            binding.inputLayout.editText?.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        doSave()
                        // Returning true consumes the Done action, so the keyboard's default
                        // handling does not run as well.
                        return@setOnEditorActionListener true
                    }
                    else -> return@setOnEditorActionListener false
                }
            }
            builder.setTitle(if (target == null) R.string.collection_editor_add_title else R.string.rename)
                .setView(binding.root)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create()
        }
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onResume() {
        super.onResume()
        // Replaces the default positive handler so the dialog stays open until saving succeeds
        (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            doSave()
        }
        // onResume can run several times for one dialog, and this check keeps a single observer so
        // one result is not handled twice.
        if (!vm.state.hasObservers()) vm.state.observe(this) {
            if (it.success) {
                dismiss()
                // The view model sets vm.name before it posts the state, so this is the name that
                // was just saved.
                listener.finishOnCollectionInfoEditor(vm.name)
            } else {
                Toast.makeText(requireContext(), getString(R.string.toast_error, it.message), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    private fun doSave() {
        val value = binding.inputLayout.editText?.text.toString().trim()
        // Blank or whitespace-only input closes the dialog without calling the view model or the
        // listener.
        if (value.isBlank()) {
            dismiss()
        } else {
            if (target == null) {
                vm.doCreate(value)
            } else {
                vm.doRename(target!!, value)
            }
        }
    }

    interface Listener {
        fun finishOnCollectionInfoEditor(name: String)
        val targetCollection: RecipeCollection?
    }

    companion object {
        const val TAG = "CollectionInfoEditor"
        fun display(manager: FragmentManager) {
            CollectionInfoEditor().show(manager, TAG)
        }
    }
}
