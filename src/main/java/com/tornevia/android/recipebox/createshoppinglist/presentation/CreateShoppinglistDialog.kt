/*
 * Shows a dialog with one text field for naming a new shopping list and hands a non-blank name to
 * CreateShoppinglistViewModel. A name can be submitted from the keyboard's Done action or from the
 * positive button, whose click handling is replaced in onResume. onStart observes the view model's
 * state, which drives the dialog. It disables the button while loading, fills an empty field with
 * the suggested name, and shows each failure once. On success it notifies the listener and
 * dismisses the dialog.
 */
package com.tornevia.android.recipebox.createshoppinglist.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.shoppinglist.ShoppinglistWithItems
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.databinding.DialogTextInputBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateShoppinglistDialog : Hilt_CreateShoppinglistDialog() {

    private val vm: CreateShoppinglistViewModel by viewModels()
    private var _binding: DialogTextInputBinding? = null
    /**
     * Only valid between onCreateDialog and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    interface Listener {
        fun onCreateShoppinglistSuccess(data: ShoppinglistWithItems)
    }

    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let {
            val alert = MaterialAlertDialogBuilder(it)
            _binding = DialogTextInputBinding.inflate(LayoutInflater.from(context))
            binding.textName.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSubmit()
                    true
                } else false
            }
            alert.setTitle("新建清单")
                .setView(binding.root)
                .setPositiveButton(R.string.done, null)
                .setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.cancel() }
                .create()
        }
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        // Clears earlier observers first so that running onStart more than once does not stack
        // duplicate observers, which would repeat toasts and listener calls.
        vm.state.removeObservers(this)
        vm.state.observe(this) { stateData ->
            (dialog as? AlertDialog)?.run {
                getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = !stateData.loading
            }
            if (stateData.success) {
                val message = getString(R.string.action_success)
                showToast(message)
                // result is set together with success = true in the view model, so the non-null
                // assertion holds on this path.
                listener?.onCreateShoppinglistSuccess(stateData.result!!)
                dismiss()
            }
            // The field is filled only when blank, so a re-delivered state does not overwrite text
            // the user has typed.
            if (binding.textName.text.toString().isBlank()) {
                binding.textName.setText(stateData.name)
            }
            // The state is re-delivered on each observe, but the Event wrapper hands out its
            // content once, so the same error toast is not shown again.
            handleFailure(stateData.failure)
        }
    }

    override fun onResume() {
        super.onResume()
        // Replaces the default click handling so the dialog stays open until the list is created
        (dialog as? AlertDialog)?.run {
            getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                onSubmit()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onSubmit() {
        val name = binding.textName.text.toString()
        // A blank name gets an inline error and is never sent to the view model; a valid name
        // clears any earlier error.
        binding.layoutName.error = if (name.isBlank()) getString(R.string.name_error)
        else null
        if (name.isNotBlank()) {
            vm.onSubmit(name)
        }
    }

    private fun handleFailure(failure: Event<out Throwable>?) {
        failure?.getContentIfNotHandled()?.let { cause ->
            val text = if (cause.message.isNullOrEmpty()) getString(R.string.an_error_occurred)
            else cause.message!!
            showToast(text)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
            .show()
    }
}
