/*
 * Shows a dialog where the user enters a whole-number daily energy target, then sends it to the
 * repository through a nested view model. Both the keyboard Done action and the positive button
 * lead to doSave. The positive button's listener is replaced in onResume, so the dialog stays open
 * until a result arrives. The view model posts a success flag and a message to LiveData. The
 * fragment dismisses on success, shows a toast otherwise, and closes without saving when the entry
 * is empty or zero.
 */
package com.tornevia.android.recipebox.ui.dayplan

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.DialogSetTdeeBinding
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

class SetTDEEEditor : DialogFragment() {

    private lateinit var binding: DialogSetTdeeBinding

    /**
     * The repository is resolved from the Koin scope, and viewModels keeps this instance across
     * configuration changes, so a pending save outlives a rotation.
     */
    private val vm: EditorViewModel by viewModels {
        viewModelFactory {
            EditorViewModel(getKoinScope().get())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            val builder = MaterialAlertDialogBuilder(activity)
            // binding is assigned only here, so doSave and the text watcher rely on onCreateDialog
            // having run first.
            binding = DialogSetTdeeBinding.inflate(activity.layoutInflater)
            binding.textField.editText?.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        doSave()
                        true
                    }
                    else -> false
                }
            }
            // Rejects any inserted text that is not a number by restoring the previous content
            binding.textField.editText?.addTextChangedListener(object:TextWatcher{
                // beforeText and cursor are captured before every edit so that a rejected insert
                // can be rolled back to the exact prior text and caret position.
                private var beforeText = ""
                private var insertText = ""
                private var cursor = 0
                private var isDelete = false
                override fun beforeTextChanged(current: CharSequence?, start: Int, count: Int, after: Int) {
                    beforeText = current.toString()
                    cursor = start
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    if(count>0) {
                        // Only the newly inserted slice is checked: typing "a" after "20" gives
                        // insertText "a", not "20a".
                        insertText = text.toString().substring(start, start+count)
                    }
                    // Pure deletions (count 0) and a cleared field skip the check, even though
                    // insertText still holds the last insert.
                    isDelete = count==0 || text.toString().isEmpty()
                }

                override fun afterTextChanged(editable: Editable?) {
                    // A lone "-" or any letter fails toIntOrNull and is undone, while pasting "12"
                    // passes.
                    if(!isDelete && insertText.isNotEmpty() && insertText.toIntOrNull()===null){
                        // The watcher is detached while restoring so that setText does not
                        // re-enter it.
                        binding.textField.editText?.removeTextChangedListener(this)
                        binding.textField.editText?.setText(beforeText)
                        binding.textField.editText?.setSelection(cursor)
                        binding.textField.editText?.addTextChangedListener(this)
                    }
                }
            })
            builder
                .setTitle(R.string.intake_recommend)
                .setView(binding.root)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .setNegativeButton(R.string.cancel, null)
                .create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onResume() {
        super.onResume()
        // getButton returns a button only once the dialog is shown, which is why this runs in
        // onResume.
        val d = dialog as? AlertDialog
        d?.getButton(AlertDialog.BUTTON_POSITIVE)!!.setOnClickListener {
            doSave()
        }
        // onResume can run repeatedly, and without this check each run would add another observer
        // and show duplicate toasts.
        if (!vm.result.hasObservers()) vm.result.observe(this) {
            if(it.first) {
                dismiss()
            }else{
                Toast.makeText(requireContext(), getString(R.string.toast_error, it.second), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun doSave() {
        // Empty text parses to 0, so "" closes the dialog without saving, while "2200" is sent.
        // The return inside run exits doSave itself.
        val newTDEE = (binding.textField.editText?.text.toString().toIntOrNull() ?: 0).run {
            if(this == 0) {
                dismiss()
                return
            }else{
                this
            }
        }
        vm.doSave(newTDEE)
    }

    companion object {
        fun display(manager: FragmentManager) {
            SetTDEEEditor().show(manager, TAG)
        }

        const val TAG = "SetTDEEEditor"
    }

    class EditorViewModel(private val commonRepository: CommonRepository) : BaseViewModel() {
        val result = MutableLiveData<Pair<Boolean, String>>()
        private var isSubmit = false

        fun doSave(tdee:Int) {
            // isSubmit drops repeated taps while a request is pending. It is reset on both result
            // and exception, so a failed save can be retried.
            if(isSubmit) return
            isSubmit = true
            viewModelScope.launch {
                try {
                    val simpleResult = commonRepository.updateUserBMR(0, tdee)
                    isSubmit = false
                    if (simpleResult.success) {
                        // The first element of the pair decides whether to dismiss, and the second
                        // is shown in the error toast.
                        result.postValue(Pair(true, simpleResult.message))
                    } else {
                        result.postValue(Pair(false, simpleResult.errorMessage))
                    }
                }catch (ex: Exception) {
                    isSubmit = false
                    // A null exception message becomes an empty string, so the toast format still
                    // gets an argument.
                    result.postValue(Pair(false, ex.message.orEmpty()))
                }
            }
        }

    }
}
