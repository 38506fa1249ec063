/*
 * Shows a dialog that asks for a plan name and a day count, then creates a regular week plan from
 * the parent fragment's comma-separated dates. The parent fragment supplies those dates and
 * receives the new plan id through Listener. Clicking OK runs doSave, which checks the inputs and
 * passes valid ones to EditorViewModel. The view model calls the repository in a coroutine and
 * posts an (id, message) pair to result. onCreate observes result and either closes the dialog or
 * shows an error toast.
 */
package com.tornevia.android.recipebox.ui.dayplan

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.DialogRegularPlanBinding
import com.tornevia.android.recipebox.domain.repository.WeekPlanRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import com.tornevia.android.recipebox.viewModelFactory

import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoinScope

class WeekCreateRegularEditor : DialogFragment() {

    /**
     * The parent fragment must implement Listener, or the first access throws ClassCastException.
     */
    private val listener by lazy { parentFragment as Listener }
    private val vm: EditorViewModel by viewModels { viewModelFactory { EditorViewModel(getKoinScope().get()) } }
    private lateinit var binding: DialogRegularPlanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Check ViewModel states, and call dismiss
        vm.result.observe(this) {
            // Both failure paths in the view model post id 0, so any id above 0 means the plan was
            // created.
            if (it.first > 0) {
                dismiss()
                listener.finishOnWeekCreateRegularEditor(it.first)
            } else {
                Toast.makeText(requireContext(), getString(R.string.toast_error, it.second), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { simpleDialog ->
            val builder = MaterialAlertDialogBuilder(simpleDialog)
            binding = DialogRegularPlanBinding.inflate(simpleDialog.layoutInflater)
            // The default day count is the number of selected dates, for example "a,b,c" gives 3;
            // an empty string still splits into one element, so it gives 1.
            val maxDayNum = listener.getWeekDates().split(",").size.toString()
            binding.textLayoutDay.editText?.setText(maxDayNum)
            binding.textLayoutDay.editText?.addTextChangedListener(object: TextWatcher {
                // These fields carry the text and cursor from before an edit, so a rejected insert
                // can be undone in afterTextChanged.
                var cursor = 0
                var isDel = false
                var insertChar = ""
                var beforeText = ""
                // before : 文本改变前保存的文本
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    beforeText = s.toString()
                    cursor = start
                }

                // 统计是否是输入操作还是删除操作
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (count > 0) {
                        insertChar = s.toString().substring(start, start + count)
                    }
                    // An edit that inserts nothing, or that empties the field, counts as a
                    // deletion and skips the digit check.
                    isDel = count == 0 || s.toString().isEmpty()
                }

                // 触发判断
                override fun afterTextChanged(s: Editable?) {
                    if (!isDel && insertChar.isNotEmpty()) {
                        // 输入操作时触发
                        if (insertChar.toIntOrNull() == null) {
                            // 输入非数字时恢复原文本和光标位置
                            binding.textLayoutDay.editText?.removeTextChangedListener(this)
                            binding.textLayoutDay.editText?.setText(beforeText)
                            binding.textLayoutDay.editText?.setSelection(cursor)
                            binding.textLayoutDay.editText?.addTextChangedListener(this)
                        }
                    }
                }

            })
            builder.setTitle(R.string.create_regular_plan)
                .setView(binding.root)
                // Add action buttons
                .setPositiveButton(R.string.ok) { _, _ ->
                    // do nothing, handle in onResume()
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * The positive button's default click handler closes the dialog, so it is replaced here to
     * keep the dialog open when validation fails. The button can be fetched only after the dialog
     * is shown, which is why this is done in onResume.
     */
    override fun onResume() {
        super.onResume()
        (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            doSave()
        }
    }


    private fun doSave() {
        val name = binding.textLayoutName.editText?.text.toString().trim()
        // Text that is not a number becomes 0. Since the date count is at least 1, such input
        // always fails the first check below.
        val day = binding.textLayoutDay.editText?.text.toString().toIntOrNull() ?: 0
        when {
            // The day count is checked before the name, so a blank name with too few days shows
            // the toast instead of closing the dialog.
            day < listener.getWeekDates().split(",").size -> {
                Toast.makeText(requireContext(), "天数不能小于所选日期的个数", Toast.LENGTH_SHORT).show()
            }
            name.isBlank() -> {
                dismiss()
            }
            else -> {
                vm.doSave(listener.getWeekDates(), name, day)
            }
        }
    }

    interface Listener {
        fun finishOnWeekCreateRegularEditor(planId: Long)
        fun getWeekDates(): String
    }

    companion object {
        fun display(manager: FragmentManager) {
            WeekCreateRegularEditor().show(manager, TAG)
        }
        const val TAG = "WeekCreateRegularEditor"
    }

    /**
     * result carries (plan id, message), where id 0 marks a failure.
     */
    internal class EditorViewModel(private val repository: WeekPlanRepository) : BaseViewModel() {
        val result = MutableLiveData<Pair<Long, String>>()
        private var isSubmit = false
        fun doSave(dates: String, name: String, days: Int = 1) {
            // isSubmit drops repeated OK taps while a request is in flight. It is cleared on both
            // success and exception, so a later retry can still run.
            if (isSubmit) return
            isSubmit = true
            viewModelScope.launch {
                try {
                    repository.weekCreateRegular(dates, name, days).run {
                        isSubmit = false
                        when (success) {
                            true -> {
                                result.postValue(Pair(body.id, message))
                            }
                            else -> {
                                result.postValue(Pair(0L, message))
                            }
                        }
                    }
                } catch (e: Exception) {
                    isSubmit = false
                    result.postValue(Pair(0L, e.message ?: ""))
                }
            }
        }
    }
}
