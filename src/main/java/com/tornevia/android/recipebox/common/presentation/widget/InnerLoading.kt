/*
 * Inflates a progress bar, failure text and retry button into this LinearLayout and switches
 * between a loading state and a failure state with retry.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.tornevia.android.recipebox.databinding.InnerLoadingBinding

class InnerLoading @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Passing attachToRoot as true adds the inflated views as children of this layout.
     */
    private val binding: InnerLoadingBinding = InnerLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRetry(callback: ()->Unit) {
        // The callback can fire only while the button is visible, which showFailure turns on and
        // showLoading turns off.
        binding.buttonRetry.setOnClickListener { callback() }
    }

    fun showLoading() {
        binding.progressBar.isVisible = true
        binding.failureText.isVisible = false
        binding.buttonRetry.isVisible = false
    }

    fun showFailure() {
        binding.progressBar.isVisible = false
        binding.failureText.isVisible = true
        binding.buttonRetry.isVisible = true
    }
}
