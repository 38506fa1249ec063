/*
 * Toggle button whose owner sets isChecked and isLoading; each assignment redraws through
 * updateSate, swapping the button for a spinner while loading.
 */
package com.tornevia.android.recipebox.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tornevia.android.recipebox.databinding.ButtonSaveBinding

class SaveButton(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    private val binding: ButtonSaveBinding =
        ButtonSaveBinding.inflate(LayoutInflater.from(context), this, true)

    var isChecked: Boolean = false
        set(value) {
            field = value
            updateSate()
        }
    var isLoading: Boolean = false
        set(value) {
            field = value
            updateSate()
        }

    /**
     * Passes the requested new checked value but never changes isChecked itself, so the caller
     * must set it after handling; clicks while loading are ignored.
     */
    fun addClickListener(callback: (isChecked: Boolean) -> Unit) {
        binding.root.setOnClickListener {
            if (!isLoading) {
                callback(!isChecked)
            }
        }
    }

    private fun updateSate() {
        if (isLoading) {
            binding.button.visibility = View.GONE
            binding.spinner.visibility = View.VISIBLE
        } else {
            binding.button.visibility = View.VISIBLE
            binding.spinner.visibility = View.GONE
        }
        // Applied in both branches, so the checked look is kept after a loading cycle ends.
        binding.button.isSelected = isChecked
    }
}
