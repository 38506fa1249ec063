/*
 * Asks for a name and copies the parent fragment's target shopping list under it through
 * CopyShoppingListViewModel. onAttach takes the listener from the parent fragment. onResume points
 * the positive button at doSave, and the keyboard's Done action does the same. From onStart to
 * onStop the dialog collects the view model's results: a failure shows a toast and leaves the
 * dialog open, while a success closes it and notifies the listener.
 */
package com.tornevia.android.recipebox.ui.shoppinglist

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.ShoppingList
import com.tornevia.android.recipebox.databinding.DialogLayoutInputBinding
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

class CopyShoppingListDialog: DialogFragment() {

    interface Listener {
        fun finishOnCopyShoppingListDialog()
        val targetShoppingList: ShoppingList
    }
    /**
     * Set in onAttach by casting parentFragment, so the dialog must be shown from a fragment that
     * implements Listener, or the cast throws.
     */
    lateinit var callback: Listener

    companion object {
        fun display(manager: FragmentManager) {
            CopyShoppingListDialog().show(manager, "CopyShoppingListDialog")
        }
    }

    /**
     * Fragment-scoped view model whose repository comes from the Koin scope, so it outlives a
     * configuration change of the dialog.
     */
    private val vm: CopyShoppingListViewModel by viewModels { viewModelFactory { CopyShoppingListViewModel(getKoinScope().get()) } }
    private lateinit var binding: DialogLayoutInputBinding
    /**
     * Holds the collector launched in onStart so onStop can cancel it and no result is handled
     * while the dialog is stopped.
     */
    private var resultJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = parentFragment as Listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = it.layoutInflater
            binding = DialogLayoutInputBinding.inflate(inflater)
            binding.inputLayout.hint = getString(R.string.shopping_list_name_label)
            // Returning true consumes the Done action after saving; any other action returns false
            // and is handled as usual.
            binding.inputLayout.editText?.setOnEditorActionListener{_, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doSave()
                    true
                } else false
            }
            // The positive button's click handler is replaced in onResume so the dialog stays open while saving
            builder.setTitle(R.string.copy_shopping_list_name)
                .setView(binding.root)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .setNegativeButton(R.string.cancel, null)
                .create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()

        // A fresh collector is launched on each start, because the previous one was cancelled in
        // onStop.
        resultJob = lifecycleScope.launch {
            vm.resultEvent.collect{
                result->
                when(result) {
                    is ViewModelResult.Failure -> Toast.makeText(
                        requireContext(),
                        getString(R.string.toast_error, result.error?.message.orEmpty()),
                        Toast.LENGTH_LONG)
                        .show()
                    is ViewModelResult.Success<*> -> {
                        // On success the dialog closes first and then tells the listener that the
                        // copy finished.
                        dismiss()
                        callback.finishOnCopyShoppingListDialog()
                    }
                    else -> Unit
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

        // AlertDialog creates its buttons when shown, which happens before onResume, so the
        // positive button can be found here.
        val dialog = getDialog() as? AlertDialog
        val positiveButton = dialog?.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton?.setOnClickListener {
            doSave()
        }
    }

    private fun doSave() {
        // The text is trimmed, so "  Weekly  " is stored as "Weekly".
        val newListName = "${binding.inputLayout.editText?.text}".trim()
        // A blank name closes the dialog without copying and without calling the listener.
        if (newListName.isBlank()) {
            dismiss()
        } else {
            // The outcome arrives asynchronously through resultEvent, collected in onStart.
            vm.copyShoppingList(callback.targetShoppingList.id, newListName)
        }
    }
}
