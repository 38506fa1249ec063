/*
 * Shows a full-width placeholder with a message, an image and a link button, using a string
 * resource and a default drawable when no text or image is given.
 */
package com.tornevia.android.recipebox.ui.cell

import android.content.Intent
import android.net.Uri
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.koin.CellEmptyBinding

data class EmptyEpoxyCell(
    private val text: String? = null,
    val image: Int? = null,
    private val linkText: String? = null,
    private val url: String? = null
) : ViewBindingKotlinModel<CellEmptyBinding>(R.layout.cell_empty_koin) {
    override fun CellEmptyBinding.bind() {
        textView.text = text ?: root.context.getString(R.string.empty_text)
        if (image != null) {
            imageView.setImageResource(image)
        } else {
            imageView.setImageResource(R.drawable.ic_undraw_empty_xct9)
        }
        buttonLink.text = linkText
        // The listener is cleared when there is no url, because a recycled view would otherwise
        // keep an earlier binding's click handler and open its link.
        if (url != null) {
            buttonLink.setOnClickListener {
                val openLink = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                root.context.startActivity(openLink)
            }
        } else {
            buttonLink.setOnClickListener(null)
        }
    }

    /**
     * Returning the whole span count makes the cell fill its own row in a grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
}
