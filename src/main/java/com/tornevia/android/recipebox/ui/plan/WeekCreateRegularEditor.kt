/*
 * Collects a name for a regular plan built from the host's week dates and asks the repository to
 * create it. onCreateDialog builds the view and shows the day count, onResume rewires the OK
 * button, and doSave passes dates and name to a retained EditorViewModel. The view model posts a
 * (plan id, message) pair to result, which onCreate observes: a positive id dismisses the dialog
 * and notifies the Listener, anything else shows an error toast.
 */
package com.tornevia.android.recipebox.ui.plan

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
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
import org.koin.android.ext.android.getKoin

class WeekCreateRegularEditor: DialogFragment() {
    companion object {
        const val TAG = "WeekCreateRegularEditor"
        fun display(manager: FragmentManager) {
            WeekCreateRegularEditor().show(manager, TAG)
        }
    }

    interface Listener {
        val weekDates: String
        fun finishOnWeekCreateRegularEditor(planId: Long)
    }

    /**
     * Resolved on first use by casting the parent fragment, so a host that is not a Listener
     * fragment throws ClassCastException.
     */
    private val listener: Listener by lazy {
        parentFragment as Listener
    }

    private val vm: EditorViewModel by viewModels {
        viewModelFactory { EditorViewModel(getKoin().get<WeekPlanRepository>()) }
    }
    private lateinit var binding: DialogRegularPlanBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)

            binding = DialogRegularPlanBinding.inflate(it.layoutInflater).apply {
                // The day count is the number of comma-separated entries, e.g. "a,b,c" gives 3;
                // the field is disabled because it follows from the dates.
                val days = listener.weekDates.split(",").size.toString()
                textLayoutDay.editText?.setText(days)
                textLayoutDay.editText?.isEnabled = false
            }

            builder.setTitle(R.string.create_regular_plan)
                .setView(binding.root)
                .setPositiveButton(R.string.ok) { _, _ ->
                    //positive button will be assigned to actual click listener in onResume
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onResume() {
        super.onResume()

        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)!!.setOnClickListener {
            doSave()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an id above zero closes the dialog and reaches the listener; zero shows the message
        // instead.
        vm.result.observe(this) {
            if (it.first > 0) {
                dismiss()
                listener.finishOnWeekCreateRegularEditor(it.first)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.toast_error, it.second),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun doSave() {
        val name =
            binding.textLayoutName.editText?.text.toString().trim()
        // A blank name closes the dialog without creating anything.
        if (name.isBlank()) {
            dismiss()
        } else {
            vm.doSave(listener.weekDates, name)
        }
    }

    private class EditorViewModel(private val repository: WeekPlanRepository) :
        BaseViewModel() {
        val result = MutableLiveData<Pair<Long, String>>()
        private var isSubmit = false
        fun doSave(dates: String, name: String) {
            // Ignores repeat taps while a request runs; the flag is cleared on success, failure
            // and exception so the user can retry.
            if (isSubmit) return
            isSubmit = true
            viewModelScope.launch {
                try {
                    val resp = repository.weekCreateRegular(dates, name, dates.split(",").size)
                    isSubmit = false
                    if (resp.success) {
                        result.postValue(Pair(resp.body.id, resp.message))
                    } else {
                        result.postValue(Pair(0L, resp.message))
                    }
                } catch (e: Exception) {
                    isSubmit = false
                    // A null exception message becomes an empty string, still with id 0 so the
                    // error toast appears.
                    result.postValue(Pair(0L, e.message ?: ""))
                }
            }
        }
    }
}
