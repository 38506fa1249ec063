/*
 * Draws a fixed end-of-list marker from its layout; binding sets nothing, and the cell spans every
 * column.
 */
package com.tornevia.android.recipebox.ui.cell

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellEndBinding

class EndEpoxyCell : ViewBindingKotlinModel<CellEndBinding>(R.layout.cell_end) {

    override fun CellEndBinding.bind() {
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
