/*
 * A grid list cell showing one button whose text and click action come from its constructor.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellButtonBinding

data class ButtonCell(
    private val text: String,
    val listener: () -> Unit
) : ViewBindingKotlinModel<CellButtonBinding>(R.layout.cell_button) {

    /**
     * Returning the full span count makes the cell fill a whole row of the grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    override fun CellButtonBinding.bind() {
        button.text = text
        button.setOnClickListener { listener() }
    }
}
