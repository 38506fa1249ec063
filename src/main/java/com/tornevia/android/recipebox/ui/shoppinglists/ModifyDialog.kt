/*
 * Dialog that creates a shopping list or renames one, using a single text field. The parent's
 * modifyShoppingList picks the mode: null means create, otherwise that list is renamed. The OK
 * button and the keyboard's Done action both go to doSave, which hands the trimmed name to
 * ModifyViewModel. Results are collected only between onStart and onStop: a failure shows a toast
 * and keeps the dialog open, and a success closes it and calls finishModify on the parent. The
 * callback must be set in onAttach before onCreateDialog reads it.
 */
package com.tornevia.android.recipebox.ui.shoppinglists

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
import com.tornevia.android.recipebox.domain.repository.ShoppingListRepository
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

class ModifyDialog : DialogFragment() {

    private lateinit var binding: DialogLayoutInputBinding
    /**
     * The view model is built by a factory that takes the repository from the Koin scope, and it
     * is created lazily on first access.
     */
    private val vm: ModifyViewModel by viewModels {
        viewModelFactory {
            ModifyViewModel(getKoinScope().get<ShoppingListRepository>())
        }
    }
    lateinit var callback: Callback
    private var resultJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigning the callback here makes it ready before onCreateDialog reads
        // modifyShoppingList.
        callback = parentFragment as Callback // the parent fragment must implement Callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity the block yields null and the throw below fires.
        val dialog = activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            binding = DialogLayoutInputBinding.inflate(it.layoutInflater)
            val title = if(callback.modifyShoppingList == null)
                getString(R.string.modify_title_create)
            else
                getString(R.string.modify_title_rename)
            binding.inputLayout.hint = getString(R.string.shopping_list_name_label)
            binding.inputLayout.editText?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doSave()
                    true
                } else {
                    false
                }
            }
            // set existed name
            callback.modifyShoppingList?.let {
                binding.inputLayout.editText?.setText(it.name)
            }
            builder
                .setTitle(title)
                .setView(binding.root)
                .setPositiveButton(R.string.ok) { dialog, id ->
                    // the actual click handling is set in onResume
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
        }
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        // Tying the collection to onStart and onStop means result events are only handled while
        // the dialog is started. Each restart launches a fresh job.
        resultJob = lifecycleScope.launch {
            vm.resultEvent.collect {
                when (it) {
                    is ViewModelResult.Failure -> {
                        // A failure with no error message shows the toast with an empty detail.
                        Toast.makeText(requireContext(), getString(R.string.toast_error, it.error?.message ?: ""), Toast.LENGTH_LONG).show()
                    }
                    is ViewModelResult.Success<*> -> {
                        // The dialog closes first, then the parent is told the list changed.
                        dismiss()
                        callback.finishModify()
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

        // getButton only returns the button once the dialog is shown, which is why the listener is
        // replaced here rather than in onCreateDialog.
        val dialog = getDialog() as? AlertDialog
        dialog?.let {
            it.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                doSave()
            }
        }
    }

    private fun doSave() {
        // For example, "  Weekly  " becomes "Weekly".
        val name = binding.inputLayout.editText?.text.toString().trim()
        // A blank name closes the dialog without saving and without calling finishModify.
        if(name.isBlank()) {
            dismiss()
            return
        }
        if(callback.modifyShoppingList == null) {
            vm.doCreate(name)
        } else {
            // The `!!` assumes modifyShoppingList still returns the non-null list it returned in
            // the check above.
            vm.doRename(callback.modifyShoppingList!!, name)
        }
    }

    interface Callback {
        fun finishModify()
        val modifyShoppingList: ShoppingList?
    }

    companion object {
        const val TAG = "ModifyDialog"
        /**
         * Because the dialog casts parentFragment to Callback, the given manager must be a
         * fragment's child manager, and that fragment must implement Callback.
         */
        fun display(fragmentManager: FragmentManager) {
            ModifyDialog().show(fragmentManager, TAG)
        }
    }
}
