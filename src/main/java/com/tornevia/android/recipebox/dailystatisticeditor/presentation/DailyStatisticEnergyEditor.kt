/*
 * Dialog that edits the daily target energy. It seeds its view model from the listener's
 * statistic, mirrors the view model's state into the form, and sends the typed value on submit.
 * The listener must be set before onStart. The positive button is disabled while loading, and a
 * success shows a toast and closes the dialog.
 */
package com.tornevia.android.recipebox.dailystatisticeditor.presentation

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.databinding.DialogStatisticEnergyEditorBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailyStatisticEnergyEditor : Hilt_DailyStatisticEnergyEditor() {
    private var _binding: DialogStatisticEnergyEditorBinding? = null
    /**
     * Throws IllegalStateException when _binding is null, that is before onCreateDialog or after
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    private val vm by viewModels<DailyStatisticEnergyViewModel>()

    /**
     * Must be assigned by the host before onStart, since onStart reads the statistic through
     * checkNotNull.
     */
    var listener: Listener? = null

    interface Listener{
        val mealPlanStatistic: DailyStatistic
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Requires an attached activity; without one, building the dialog throws.
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            _binding = DialogStatisticEnergyEditorBinding.inflate(LayoutInflater.from(context))

            builder.setTitle("热量设置")
                .setView(binding.root)
                .setPositiveButton(R.string.done, null)
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
                .create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the view model is initialised again each time the dialog becomes
        // visible.
        vm.onInitial(checkNotNull(listener).mealPlanStatistic)
        // Removing earlier observers stops repeated onStart calls from stacking duplicate
        // observers on this owner.
        vm.state.removeObservers(this)
        vm.state.observe(this) {
            (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = !it.loading
            if(it.success) {
                getString(R.string.action_success).showToast()
                dismiss()
            }
            // The target energy arrives as a one-shot event, so the field is filled once per value
            // and later emissions do not overwrite what the user typed.
            it.targetEnergy?.getContentIfNotHandled()?.let{ energy ->
                binding.textTargetEnergy.setText(energy.toString())
            }
            handleFailure(it.failure)
        }
    }

    override fun onResume() {
        super.onResume()
        // Replaces the default click handling so the dialog stays open until the submit succeeds
        (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            onSubmit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone; any binding access after this throws.
        _binding = null
    }

    private fun onSubmit(){
        // Empty or non-integer text gives null. For example, "2000" yields 2000, but "2000.5"
        // yields null and stops the submit with a toast.
        val energy = binding.textTargetEnergy.text.toString().toIntOrNull()
        if(energy==null){
            "请输入有效的数字".showToast()
            return
        }
        val ignoreExerciseCalories = binding.switcher.isChecked
        // The switch state is forwarded as the sync flag.
        vm.onSubmit(
            targetEnergy = energy,
            sync = ignoreExerciseCalories
        )
    }

    private fun handleFailure(failure: Event<Throwable>?) {
        // Each failure is shown at most once; a null or empty message falls back to the generic
        // error text.
        failure?.getContentIfNotHandled()?.let {
            (it?.message?.ifEmpty { getString(R.string.an_error_occurred) } ?: getString(R.string.an_error_occurred)).showToast()
        }
    }

    private fun String.showToast() = Toast.makeText(requireContext(), this, Toast.LENGTH_SHORT).show()
}
