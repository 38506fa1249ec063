/*
 * Cook-mode step button that inflates its own binding and shows either a text label or an end
 * icon, never both, since setText and setDrawable each swap which one is visible. isActive
 * repaints the root background from theme attributes: the primary color when true, the step-button
 * background attribute when false.
 */
package com.tornevia.android.recipebox.ui.cookmode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.CustomStepButtonBinding

class CustomStepButton(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(
    context,
    attrs
) {

    private val binding = CustomStepButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var isActive: Boolean = false
        set(value) {
            // Repaints only on a change, so a first assignment of false keeps the layout's
            // inflated background.
            if (field != value) {
                val bgColor = if (value) {
                    MaterialColors.getColor(rootView, R.attr.colorPrimary)
                } else {
                    MaterialColors.getColor(rootView, R.attr.cookModeStepButtonBackground)
                }
                binding.root.setBackgroundColor(bgColor)
            }

            field = value
        }

    fun setText(text: String) {
        binding.textView.text = text
        binding.textView.visibility = View.VISIBLE
        binding.endIcon.visibility = View.GONE
    }

    fun setDrawable(@DrawableRes image: Int) {
        binding.endIcon.setImageResource(image)
        binding.textView.visibility = View.GONE
        binding.endIcon.visibility = View.VISIBLE
    }
}
