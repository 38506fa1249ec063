/*
 * Shows an error message and a retry button, which appears only when a retry callback is given;
 * the cell takes a full row.
 */
package com.tornevia.android.recipebox.ui.cell

import android.view.View
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellFailureBinding

data class FailureEpoxyCell (
    val text: String? = null,
    private val retryHandler: (() -> Unit)? = null
) : ViewBindingKotlinModel<CellFailureBinding>(R.layout.cell_failure) {

    override fun CellFailureBinding.bind() {
        // A null text leaves whatever text the layout or an earlier binding put there.
        if (text != null) {
            textView.text = text
        }
        button.visibility =
            if (retryHandler != null) View.VISIBLE else View.GONE

        // The listener is set even when hidden, and does nothing if retryHandler is null.
        button.setOnClickListener {
            retryHandler?.invoke()
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
