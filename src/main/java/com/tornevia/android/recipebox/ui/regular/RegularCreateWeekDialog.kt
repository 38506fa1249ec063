/*
 * Asks the user for a start date, defaulting to today, plus a switch setting. On OK it reports the
 * date as a zero-padded year-month-day string to the parent fragment. The dialog is built in
 * onCreateDialog, and its OK button is rewired in onResume. doSave then dismisses the dialog and
 * calls the listener.
 */
package com.tornevia.android.recipebox.ui.regular

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.DialogRegularCreateWeekBinding
import java.util.Calendar

class RegularCreateWeekDialog : DialogFragment() {
    private lateinit var binding: DialogRegularCreateWeekBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            // doSave reads binding later, so it must be set here before the dialog is shown.
            binding = DialogRegularCreateWeekBinding.inflate(it.layoutInflater)
            val calendar = Calendar.getInstance()
            binding.datePicker.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            builder.setView(binding.root)
                .setTitle(R.string.select_start_date)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create()
        } ?: throw IllegalStateException("Activity cannot be null")
        return dialog
    }

    override fun onResume() {
        super.onResume()
        (dialog as? AlertDialog)?.let {
            // Replacing the button's click listener stops AlertDialog from auto-dismissing. The
            // dialog closes only through dismiss() in doSave.
            it.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                doSave()
            }
        }
    }

    /**
     * The parent fragment must implement Listener. If it doesn't, or if the dialog has no parent
     * fragment, the cast throws when the first save happens.
     */
    private val listener: Listener by lazy { parentFragment as Listener }

    private fun doSave() {
        val y = binding.datePicker.year
        // DatePicker months start at zero, so month index 2 becomes 3, which is padded to "03".
        val m = binding.datePicker.month + 1
        val d = binding.datePicker.dayOfMonth
        val isRetain = binding.switcher.isChecked

        val mValue = if (m < 10) {
            "0$m"
        } else m.toString()
        val dValue = if (d < 10) {
            "0$d"
        } else d.toString()
        // The dialog is dismissed before the parent is called, so the parent handles the result
        // with the dialog already closing.
        dismiss()
        listener.finishOnRegularCreateWeekDialog("$y-$mValue-$dValue", isRetain)
    }

    interface Listener {
        fun finishOnRegularCreateWeekDialog(date: String, isRetain: Boolean)
    }

    companion object {
        const val TAG = "RegularCreateWeekDialog"

        fun display(manager: FragmentManager) {
            // This literal tag matches TAG, so the parent can find the dialog by that constant.
            RegularCreateWeekDialog().show(manager, "RegularCreateWeekDialog")
        }
    }
}
