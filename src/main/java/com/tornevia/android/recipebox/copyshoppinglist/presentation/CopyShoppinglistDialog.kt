/*
 * Shows a dialog that asks for a name, checks that it is not blank and passes it to
 * CopyShoppinglistViewModel to copy a shopping list. onCreateDialog builds the input view. onStart
 * takes the parent fragment as the Listener, seeds the view model with the list's id and name, and
 * observes its state. onResume wires the positive button. Both that button and the keyboard's done
 * action go through onSubmit. On success the dialog shows a toast, hands the copied list to the
 * listener and dismisses itself.
 */
package com.tornevia.android.recipebox.copyshoppinglist.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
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
class CopyShoppinglistDialog: Hilt_CopyShoppinglistDialog() {
    /**
     * The parent fragment must implement this, because onStart casts parentFragment to it and
     * throws ClassCastException otherwise.
     */
    interface Listener {
        val shoppinglistIdAndName: Pair<Long,String>
        fun onCopyShoppinglistSuccess(data: ShoppinglistWithItems)
    }

    private val vm by viewModels<CopyShoppinglistViewModel>()
    lateinit var listener: Listener
    private var _binding: DialogTextInputBinding? = null
    /**
     * Valid only from onCreateDialog until onDestroyView clears it; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            requireActivity().layoutInflater.also {inflater ->
                _binding = DialogTextInputBinding.inflate(inflater)
                // Returning true consumes the done action so it behaves like a tap on the positive
                // button.
                binding.textName.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onSubmit()
                        true
                    } else {
                        false
                    }
                }
                // The positive button's click listener is set in onResume so the dialog stays open on invalid input
                builder.setTitle("清单名称")
                    .setView(binding.root)
                        .setPositiveButton(R.string.done, null)
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.cancel()
                        }
            }
            builder.create()
        }
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        listener = parentFragment as Listener
        listener.shoppinglistIdAndName.also { (id, name) ->
            vm.onInitial(id,name)
        }
        // onStart can run several times, so old observers are removed first to keep one observer
        // per dialog.
        vm.state.removeObservers(this)
        vm.state.observe(this) { state ->
            (dialog as? AlertDialog)?.apply {
                getButton(DialogInterface.BUTTON_POSITIVE).apply {
                    // The positive button stays disabled while a copy is loading; the keyboard's
                    // done action is not blocked.
                    isEnabled = !state.loading
                }
            }
            state.apply {
                if (success) {
                    showToast(getString(R.string.action_success))
                    // A successful state is expected to carry a non-null result, or this throws.
                    listener.onCopyShoppinglistSuccess(result!!)
                    dismiss()
                }
            }
            // The name is filled in only while the field is blank, so later state updates do not
            // overwrite text the user typed.
            if (binding.textName.text.toString().isBlank()) {
                binding.textName.setText(state.name)
            }
            // getContentIfNotHandled lets each failure toast appear once, even when the state is
            // observed again.
            handleFailure(state.failure)
        }
    }

    override fun onResume() {
        super.onResume()
        (dialog as? AlertDialog)?.apply {
            getButton(DialogInterface.BUTTON_POSITIVE).apply {
                // Replacing the button's own listener stops AlertDialog from closing on every
                // click, so the dialog stays open until the copy succeeds or is cancelled.
                setOnClickListener {
                    onSubmit()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding=null
    }

    private fun onSubmit() {
        var passValidation = true
        val nameText = binding.textName.text.toString()
        if (nameText.isBlank()) {
            binding.layoutName.error = getString(R.string.name_error)
            passValidation = false
        } else {
            binding.layoutName.error = null
        }

        if (passValidation) {
            vm.onSubmit(nameText)
        }
    }

    private fun handleFailure(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.also {
            val msg = getString(R.string.an_error_occurred)
                showToast(
                    if (it.message.isNullOrEmpty()) {
                        msg
                    } else {
                        it.message!!
                    }
                )
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
