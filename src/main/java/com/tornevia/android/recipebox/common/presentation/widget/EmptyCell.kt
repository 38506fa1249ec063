/*
 * Shows a full-width placeholder row with an animation and a message when a list has nothing to
 * show.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellEmptyBinding

data class EmptyCell(
    private val text: String? = null,
    private val res: Int? = null
) : ViewBindingKotlinModel<CellEmptyBinding>(R.layout.cell_empty) {
    private val ERROR_FACES = listOf(
        "(･o･;)", "Σ(ಠ_ಠ)", "ಥ_ಥ", "(˘･_･˘)", "(；￣Д￣)", "(･Д･。"
    )
    override fun CellEmptyBinding.bind() {
        // With no animation resource given, the default no-data animation plays; in the same way,
        // a null text falls back to the no-data string.
        lottie.setAnimation(res?: R.raw.no_data)
        root.context.run {
            textView.text = text ?: getString(R.string.no_data)
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
