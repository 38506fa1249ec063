/*
 * A full-width divider row with no data to bind.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellDividerBinding

class DividerCell : ViewBindingKotlinModel<CellDividerBinding>(R.layout.cell_divider) {
    override fun CellDividerBinding.bind() {
        // No field. No bindings needed
    }

    /**
     * Returning the whole span count makes the divider fill an entire grid row, e.g. all 3 spans
     * of a 3-column grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
