/*
 * A list cell that shows a single button with the given label and runs the supplied callback
 * whenever it is tapped.
 */
package com.tornevia.android.recipebox.ui.recipeeditor

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.CellBlockButtonBinding
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel

data class BlockButtonCell(
    private val text: String,
    private val onClick: () -> Unit
) : ViewBindingKotlinModel<CellBlockButtonBinding>(R.layout.cell_block_button) {

    override fun CellBlockButtonBinding.bind() {
        button.text = text
        // The listener is set again on every bind, so a recycled view runs this cell's callback
        // rather than an earlier one.
        button.setOnClickListener {
            onClick()
        }
    }

}
