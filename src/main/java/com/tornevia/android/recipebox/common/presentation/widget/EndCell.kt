/*
 * Marks the end of a list with a full-width row whose text defaults to a string resource.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellEndBinding

data class EndCell(
    private val text: String? = null
) : ViewBindingKotlinModel<CellEndBinding>(R.layout.cell_end) {
    override fun CellEndBinding.bind() {
        root.context.run {
            // A null text uses the end_text resource, read through the view's context; a non-null
            // text is shown as given.
            textView.text = text ?: getString(R.string.end_text)
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
