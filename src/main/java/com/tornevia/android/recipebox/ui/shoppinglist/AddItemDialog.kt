/*
 * Shows a dialog that takes an item name and a quantity and asks AddItemViewModel to create that
 * item in the parent fragment's target shopping list. The parent is taken as Callback in onAttach,
 * and it supplies the list and is told when the save succeeds. A save starts from the keyboard
 * Done action or from the positive button, whose listener is replaced in onResume so the dialog
 * does not close on its own. Results come from vm.resultEvent, which is collected only between
 * onStart and onStop: a failure shows a toast, and a success closes the dialog and notifies the
 * parent.
 */
package com.tornevia.android.recipebox.ui.shoppinglist

import android.content.Context
import android.os.Bundle
import android.app.Dialog
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.viewModelFactory
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.databinding.DialogLayoutInput2Binding
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.domain.repository.ShoppingListRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

class AddItemDialog : DialogFragment() {
    private lateinit var binding: DialogLayoutInput2Binding
    /**
     * The factory gets the repository from the Koin scope, and viewModels ties the view model to
     * this fragment.
     */
    private val vm: AddItemViewModel by viewModels {
        viewModelFactory { AddItemViewModel(getKoinScope().get<ShoppingListRepository>()) }
    }
    lateinit var callback: Callback
    /**
     * This holds the collector started in onStart so that onStop can cancel it.
     */
    private var resultJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws ClassCastException unless the dialog was shown through a parent fragment
        // that implements Callback.
        callback = parentFragment as Callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog = activity?.let {
            MaterialAlertDialogBuilder(it).apply {
                // The binding is inflated here, not in onCreateView, and doSave reads it, so a
                // save can only run after this step.
                binding = DialogLayoutInput2Binding.inflate(it.layoutInflater)
                binding.inputLayout.apply {
                    hint = getString(R.string.add_item_dialog_hint)
                    // Done on the name field saves the item, and returning true consumes the
                    // event.
                    editText?.setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            doSave()
                            true
                        } else false
                    }
                }
                binding.inputLayout2.apply {
                    hint = getString(R.string.quantity)
                }
                setTitle(R.string.add_item_dialog_title)
                setView(binding.root)
                // The empty listener only creates the button, and the real handler is attached in
                // onResume.
                setPositiveButton(R.string.ok) { _, _ -> }
                setNegativeButton(R.string.cancel, null)
            }.create()
        } ?: error("Activity cannot be null")
        return alertDialog
    }

    override fun onStart() {
        super.onStart()
        resultJob = lifecycleScope.launch {
            vm.resultEvent
                .collect { result ->
                    when (result) {
                        is ViewModelResult.Failure -> Toast.makeText(
                            requireContext(),
                            getString(
                                R.string.toast_error,
                                result.error?.message.orEmpty()
                            ),
                            Toast.LENGTH_LONG
                        ).show()
                        is ViewModelResult.Success<*> -> {
                            // The dialog closes before the parent is told about the new item.
                            dismiss()
                            callback.finishOnAddItemDialog()
                        }
                        else -> {}
                    }
                }
        }
    }

    override fun onStop() {
        resultJob?.cancel()
        resultJob = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            doSave()
        }
    }

    private fun doSave() {
        val inputText = binding.inputLayout.editText?.text.toString().trim()
        // A name that is blank after trimming, for example "   ", closes the dialog without
        // creating anything.
        if (inputText.isBlank()) {
            dismiss()
        } else {
            // The quantity is passed as typed, without trimming, and may be empty.
            val quantity = binding.inputLayout2.editText?.text.toString()
            vm.doCreate(callback.targetShoppingList, inputText, quantity)
        }
    }

    companion object {
        fun display(manager: FragmentManager) {
            // Pass the parent's childFragmentManager so that onAttach finds the Callback.
            AddItemDialog().show(manager, "AddItemDialog")
        }
    }

    interface Callback {
        val targetShoppingList: ShoppingList
        fun finishOnAddItemDialog()
    }
}
