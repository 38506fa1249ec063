/*
 * Shows a bottom sheet with an hour picker (0–72) and a minute picker (0–59), and passes the
 * chosen pair to the parent fragment when the button is pressed. The view binding exists only
 * between onCreateView and onDestroyView. The listener is taken from the parent fragment in
 * onCreateView, so the dialog must be shown as a child of a fragment that implements Listener.
 */
package com.tornevia.android.recipebox.timepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.DialogTimePickerBinding

class TimePickerDialog : BottomSheetDialogFragment() {

    interface Listener {
        fun onTimePickerSuccess(hour: Int, minute: Int)
    }

    private var _binding: DialogTimePickerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogTimePickerBinding.inflate(inflater, container, false)
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pickHour.apply {
            // The hour limit of 72 lets a pick span up to three days.
            maxValue = 72
            minValue = 0
            value = 0
        }
        binding.pickMinute.apply {
            maxValue = 59
            minValue = 0
            value = 0
        }
        binding.button.setOnClickListener {
            val hour = binding.pickHour.value
            val minute = binding.pickMinute.value
            listener.onTimePickerSuccess(hour, minute)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment holding the destroyed view hierarchy.
        _binding = null
    }

}
