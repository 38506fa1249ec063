/*
 * Shows a bottom sheet with a number picker for servings and, when the button is pressed, passes
 * the chosen number to the parent fragment and closes. The parent is read as the listener when the
 * view is created, so the sheet must be shown from a fragment that implements Listener.
 */
package com.tornevia.android.recipebox.servingspicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.DialogServingsPickerBinding

class ServingsPickerDialog : BottomSheetDialogFragment() {
    private var _binding: DialogServingsPickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogServingsPickerBinding.inflate(inflater, container, false)
        // The cast throws unless this sheet is shown as a child of a fragment that implements
        // Listener.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker allows 1 to 100 and starts at 1 every time the view is created, whatever was
        // picked before.
        binding.picker.maxValue = 100
        binding.picker.minValue = 1
        binding.picker.value = 1
        binding.button.setOnClickListener {
            // Read at click time, so it is whatever the user scrolled to, for example 4 after
            // scrolling up three steps.
            val value = binding.picker.value
            listener.onServingsPickerSuccess(value)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the inflated views are not held after they are torn down.
        _binding = null
    }

    interface Listener {
        fun onServingsPickerSuccess(servings: Int)
    }
}
