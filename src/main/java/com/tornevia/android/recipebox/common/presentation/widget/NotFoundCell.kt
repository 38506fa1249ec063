/*
 * Shows the fixed not-found layout as a row spanning every grid column; bind sets no data, so
 * every instance looks the same.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellNotFoundBinding

class NotFoundCell : ViewBindingKotlinModel<CellNotFoundBinding>(R.layout.cell_not_found) {

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) =  totalSpanCount

    override fun CellNotFoundBinding.bind() {
    }
}
