/*
 * Shows a dialog that either creates a regular plan from a name and a day of month or renames the
 * plan that the parent fragment reports as current. The parent fragment must implement Listener,
 * and whether its currentRegularPlan is null decides new or rename mode once. Pressing OK runs
 * doSave, which validates the input and hands it to the view model. The result event collected in
 * onCreate then shows a toast on failure, or on success dismisses the dialog and passes the view
 * model's id and new name back to the parent.
 */
package com.tornevia.android.recipebox.ui.regularlist

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.RegularPlan
import com.tornevia.android.recipebox.databinding.DialogRegularPlanBinding
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.domain.repository.RegularPlanRepository
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

class RegularPlanEditor : DialogFragment() {

    private lateinit var binding: DialogRegularPlanBinding
    /**
     * The cast throws if there is no parent fragment or the parent does not implement Listener.
     */
    private val listener : Listener by lazy{
         parentFragment as Listener
    }
    /**
     * This is computed on first use and cached, so the mode stays fixed even if the parent's
     * current plan changes later.
     */
    private val isNew: Boolean by lazy {
        listener.currentRegularPlan == null
    }

    internal val vm: MyViewModel by viewModels {
        viewModelFactory {
            MyViewModel(
                getKoinScope().get<RegularPlanRepository>()
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            binding = DialogRegularPlanBinding.inflate(it.layoutInflater)
            val title = if (isNew) R.string.create_regular_plan else R.string.rename
            // The day field is hidden in rename mode, and doSave reads it only when creating.
            binding.textLayoutDay.visibility = if (isNew) View.VISIBLE else View.GONE

            builder.setTitle(title)
                .setView(binding.root)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Events are collected only while the fragment is at least started.
        lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect {
                if (it is ViewModelResult.Failure) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.toast_error, it.error?.message ?: ""),
                        Toast.LENGTH_LONG
                    )
                        .show()
                } else if (it is ViewModelResult.Success<*>) {
                    // On success the dialog is dismissed before the parent is told the id and
                    // name.
                    dismiss()
                    listener.finishOnRegularPlanEditor(vm.id, vm.newName)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val d = dialog as? AlertDialog
        // The button exists only after the dialog is shown, which has happened by onResume.
        d?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            doSave()
        }
    }

    private fun doSave() {
        this@RegularPlanEditor.hideKeyboard()
        val name = binding.textLayoutName.editText?.text.toString().trim()
        val dayStr = binding.textLayoutDay.editText?.text.toString().trim()

        if (name.isBlank()) {
            binding.textLayoutName.error = getString(R.string.form_name_error)
            return
        }
        // A valid name clears any earlier name error.
        binding.textLayoutName.error = null

        if (isNew){
            try {
                // For example, "15" saves, "32" and "0" get their range errors, and "" or "abc"
                // throw and get the generic day error.
                val day = dayStr.toInt()
                when{
                    day > 31 -> {
                        binding.textLayoutDay.error = getString(R.string.regular_plan_day_error2)
                        return
                    }
                    day <= 0 -> {
                        binding.textLayoutDay.error = getString(R.string.regular_plan_day_error3)
                        return
                    }
                    else -> vm.doSave(name, day)
                }
            } catch (e : NumberFormatException) {
                binding.textLayoutDay.error = getString(R.string.regular_plan_day_error)
            }
        } else {
            // The non-null assertion relies on the parent still reporting the plan it had when
            // isNew was first read.
            vm.doRename(listener.currentRegularPlan!!, name)
        }
    }

    interface Listener {
        val currentRegularPlan: RegularPlan?
        fun finishOnRegularPlanEditor(id: Long, name: String)
    }

    companion object {

        const val TAG = "RegularPlanEditor"

        /**
         * Pass a fragment's child fragment manager so that parentFragment resolves to the
         * Listener.
         */
        fun display(manager: FragmentManager) {
            RegularPlanEditor().show(manager, TAG)
        }
    }
}
