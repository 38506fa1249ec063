/*
 * Offers a bottom sheet for choosing a duration as hours and minutes. The given total in minutes
 * is split across the two pickers, and confirming joins them back into minutes for the callback
 * before closing.
 */
package com.tornevia.android.recipebox.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevia.android.recipebox.databinding.DialogRecipeTimeBinding

class DialogRecipeTimePicker(
    private val minutes: Int? = null,
    private val onSuccess: ((Int) -> Unit)? = null,
) : ExpandedBottomSheetDialog() {

    private lateinit var binding: DialogRecipeTimeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRecipeTimeBinding.inflate(inflater, container, false)
        // A restored instance has lost its constructor arguments, so it closes at once.
        if (savedInstanceState != null) dismiss()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pickHour.maxValue = 72
        binding.pickHour.minValue = 0
        // Splits the total into whole hours, e.g. 135 minutes gives 2; null starts at 0, and hours
        // above 72 are clamped by the picker.
        binding.pickHour.value = (minutes ?: 0) / 60
        binding.pickMinute.maxValue = 59
        binding.pickMinute.minValue = 0
        // The remainder goes to the minute picker, e.g. 135 % 60 = 15.
        binding.pickMinute.value = (minutes ?: 0) % 60
        binding.button.setOnClickListener {
            // Joins the two pickers back together, e.g. 2 * 60 + 15 = 135; the largest result is
            // 72 * 60 + 59 = 4379.
            val iMinutes = binding.pickHour.value * 60 + binding.pickMinute.value
            onSuccess?.invoke(iMinutes)
            dismiss()
        }
    }
}
