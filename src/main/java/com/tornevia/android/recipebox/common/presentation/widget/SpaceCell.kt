/*
 * Adds a blank full-width gap row whose height is given in dp and converted to pixels when the row
 * is bound.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.utils.dpToPx
import com.tornevia.android.recipebox.databinding.CellSpaceBinding
import kotlin.math.roundToInt

data class SpaceCell(val height: Int = 16) : ViewBindingKotlinModel<CellSpaceBinding>(R.layout.cell_space) {
    override fun CellSpaceBinding.bind() {
        // The height is written into the view's existing layout params each time the row is bound,
        // so a reused view takes this cell's height.
        root.layoutParams.height = root.context.dpToPx(height).roundToInt()
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
