/*
 * A header row using the icon-button layout, with trimmed title text and a button that always gets
 * a click listener.
 */
package com.tornevia.android.recipebox.ui.cell

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.TableHeaderBinding

data class TableHeaderIconCell(
    val text: String? = null,
    private val onButtonClick: (() -> Unit)? = null,
) : ViewBindingKotlinModel<TableHeaderBinding>(R.layout.table_header_button_icon) {
    override fun TableHeaderBinding.bind() {
        textView.text = text?.trim()
        // The listener is attached every time, and with a null callback a tap does nothing.
        button.setOnClickListener { onButtonClick?.invoke() }
    }

    /**
     * Takes every grid column, like the text-only header.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
