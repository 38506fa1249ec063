/*
 * Button with DISABLED, LOADING and NORMAL states, where assigning state updates the visuals. The
 * label comes from a styled attribute at creation or from setText, and is kept in buttonText
 * because loading clears the visible text. Returning to NORMAL or DISABLED restores the label from
 * buttonText.
 */
package com.tornevia.android.recipebox.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.SpinnerButtonBinding

class SpinnerButton(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    private val binding = SpinnerButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Always assigned before use, because init calls setText and the state property's initial
     * value does not run its setter.
     */
    private lateinit var buttonText: String

    var state: State = State.NORMAL
        set(value) {
            field = value
            when (value) {
                State.LOADING -> {
                    startLoading()
                }
                State.DISABLED -> startDisabled()
                State.NORMAL -> {
                    startNormal()
                }
            }
        }

    /**
     * Only clicks in NORMAL reach the listener, so it always receives NORMAL.
     */
    fun addClickListener(listener: (state: State) -> Unit) {
        binding.normalButton.setOnClickListener {
            if (state == State.NORMAL) {
                listener(state)
            }
        }
    }

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SpinnerButton, 0, 0
        ).apply {
            try {
                val text = getString(0)
                // A missing attribute yields an empty label instead of leaving buttonText unset.
                setText(text ?: "")
            } finally {
                // Recycling in finally releases the TypedArray even if setText throws.
                recycle()
            }
        }
    }

    fun setText(text: String) {
        buttonText = text
        binding.normalButton.text = text
    }

    private fun startLoading() {
        binding.progressBar.isVisible = true
        binding.normalButton.isEnabled = false
        // Saved only when non-empty, so setting LOADING twice does not overwrite the stored label
        // with the cleared text.
        if (!binding.normalButton.text.isNullOrEmpty()) {
            buttonText = binding.normalButton.text.toString()
        }
        // Clears the label so that only the progress bar is visible.
        binding.normalButton.text = null
    }

    private fun startNormal() {
        binding.progressBar.isVisible = false
        binding.normalButton.isEnabled = true
        binding.normalButton.text = buttonText
    }

    private fun startDisabled() {
        binding.progressBar.isVisible = false
        binding.normalButton.text = buttonText
        binding.normalButton.isEnabled = false
    }

    enum class State {
        DISABLED,
        LOADING,
        NORMAL
    }
}
