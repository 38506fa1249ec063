/*
 * Search box cell that restores earlier text and passes the typed keyword to the handler when the
 * keyboard's search action fires.
 */
package com.tornevia.android.recipebox.ui.cell

import android.view.inputmethod.EditorInfo
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellSearchFieldBinding

data class SearchFieldCell(
    private val text: String? = null,
    private val handler: (text: String) -> Unit,
) : ViewBindingKotlinModel<CellSearchFieldBinding>(R.layout.cell_search_field) {
    /**
     * Takes every span, so the field fills a whole row in a grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    override fun CellSearchFieldBinding.bind() {
        inputLayout.editText?.setText(text)
        // Puts the cursor after the restored text, for example at position 5 for "pasta", or at 0
        // when text is null.
        inputLayout.editText?.setSelection(text?.length ?: 0)
        inputLayout.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = inputLayout.editText?.text.toString()
                handler.invoke(keyword)
                inputLayout.editText?.clearFocus()
                // Returning true consumes the search action; other actions return false and keep
                // their default handling.
                true
            } else {
                false
            }
        }
    }
}
