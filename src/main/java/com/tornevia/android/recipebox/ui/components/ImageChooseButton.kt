/*
 * Shows a tappable image slot. With no image it shows a placeholder icon and a hint; with an image
 * it shows the image and an edit button. A loading overlay can appear in either state. Changing
 * either property redraws the view at once.
 */
package com.tornevia.android.recipebox.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.tornevia.android.recipebox.databinding.ImageChooseButtonBinding

class ImageChooseButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    private val binding =
        ImageChooseButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Toggles only the overlay, but updateState runs in full, so the image is loaded again.
     */
    var isLoading = false
        set(value) {
            field = value
            updateState()
        }

    var imageUri: String = ""
        set(value) {
            field = value
            updateState()
        }

    /**
     * Must come after binding is declared, because initializers run in order and updateState uses
     * binding.
     */
    init {
        updateState()
    }

    /**
     * Wires both the root and the edit button, because the button would otherwise take its own
     * taps.
     */
    fun setOnClickListener(onClickListener: () -> Unit) {
        binding.root.setOnClickListener { onClickListener() }
        binding.buttonEdit.setOnClickListener { onClickListener() }
    }

    private fun updateState() {
        binding.layoutLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Treats an empty or whitespace-only uri as having no image.
        if (imageUri.isBlank()) {
            binding.image.visibility = View.GONE
            binding.buttonEdit.visibility = View.GONE
            binding.imageIcon.visibility = View.VISIBLE
            binding.textViewTip.visibility = View.VISIBLE
        } else {
            binding.image.visibility = View.VISIBLE
            binding.buttonEdit.visibility = View.VISIBLE
            binding.imageIcon.visibility = View.GONE
            binding.textViewTip.visibility = View.GONE
            Glide.with(context).load(imageUri).into(binding.image)
        }
    }
}
