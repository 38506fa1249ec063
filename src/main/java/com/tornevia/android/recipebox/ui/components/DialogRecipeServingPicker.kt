/*
 * Offers a bottom sheet for choosing a serving count from 1 to 100, starting at the given count.
 * Confirming passes the pick to the callback and then closes the sheet.
 */
package com.tornevia.android.recipebox.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevia.android.recipebox.databinding.DialogRecipeServingsBinding

class DialogRecipeServingPicker(
    private val servings: Int? = null,
    private val onSuccess: ((Int) -> Unit)? = null,
) : ExpandedBottomSheetDialog() {

    private lateinit var binding: DialogRecipeServingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRecipeServingsBinding.inflate(inflater, container, false)
        // When the system recreates the fragment, the constructor arguments are not restored, so
        // servings and the callback would be null; the sheet closes instead of showing without
        // them.
        if (savedInstanceState != null) dismiss()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pickNum.maxValue = 100
        binding.pickNum.minValue = 1
        // The range is set before the value so that the picker clamps the starting count, e.g. 150
        // starts at 100 and null starts at 1.
        binding.pickNum.value = servings ?: 1
        binding.button.setOnClickListener {
            val selected = binding.pickNum.value
            onSuccess?.invoke(selected)
            dismiss()
        }
    }
}
