/*
 * FrameLayout that inflates its cover layout into itself and switches child visibility from two
 * properties. Setting isLoading or imageUri reruns updateState, which also runs once at init, so
 * the view matches the latest values. A blank imageUri shows the placeholder icon and tips, and a
 * non-blank one shows the image and edit button.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.RecipeEditorCoverBinding

class RecipeEditorCover(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    private val binding: RecipeEditorCoverBinding =
        RecipeEditorCoverBinding.inflate(LayoutInflater.from(context), this, true)

    var isLoading: Boolean = false
        set(value) {
            field = value
            updateState()
        }
    var imageUri: String = ""
        set(value) {
            field = value
            updateState()
        }

    init {
        updateState()
    }

    /**
     * The same callback is attached to the whole cover and to the edit button, so a tap on either
     * triggers it. This overload takes a Kotlin lambda and is separate from
     * View.setOnClickListener.
     */
    fun setOnClickListener(onClickListener: () -> Unit) {
        binding.root.setOnClickListener { onClickListener.invoke() }
        binding.buttonEdit.setOnClickListener { onClickListener.invoke() }
    }

    private fun updateState() {
        // isLoading is independent of imageUri, so the progress bar can be visible in either the
        // placeholder or the image state.
        binding.progressBar.visibility = if (isLoading) VISIBLE else GONE
        binding.imageAvatar.visibility = if (imageUri.isNotBlank()) VISIBLE else GONE
        binding.buttonEdit.visibility = if (imageUri.isNotBlank()) VISIBLE else GONE
        binding.imageIcon.visibility = if (imageUri.isBlank()) VISIBLE else GONE
        binding.textTips.visibility = if (imageUri.isNotBlank()) GONE else VISIBLE
        binding.imageAvatar.setImage(imageUri)
    }
}
