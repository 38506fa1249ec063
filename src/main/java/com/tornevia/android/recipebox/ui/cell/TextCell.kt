/*
 * Binds one non-null string, unchanged and untrimmed, into the text view of the cell_text layout.
 */
package com.tornevia.android.recipebox.ui.cell

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellTextBinding

data class TextCell(
    private val text: String
) : ViewBindingKotlinModel<CellTextBinding>(R.layout.cell_text) {

    override fun CellTextBinding.bind() {
        textView.text = text
    }
}
