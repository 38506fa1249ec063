/*
 * A full-width header row with trimmed title text and an action button that is shown, and wired to
 * clicks, only when its label is non-empty.
 */
package com.tornevia.android.recipebox.ui.cell

import android.view.View
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.TableHeaderBinding

data class TableHeaderCell(
    val text: String? = null,
    val buttonText: String? = null,
    private val onButtonClick: (() -> Unit)? = null,
) : ViewBindingKotlinModel<TableHeaderBinding>(R.layout.table_header) {
    override fun TableHeaderBinding.bind() {
        textView.text = text?.trim()
        // A null or empty label hides the button with GONE, so it takes no layout space.
        button.visibility = View.VISIBLE.takeIf { !buttonText.isNullOrEmpty() } ?: View.GONE
        button.text = buttonText
        if (button.visibility == View.VISIBLE) {
            button.setOnClickListener { onButtonClick?.invoke() }
        }
    }

    /**
     * Always spans the whole row, e.g. 3 of 3 grid columns.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
