/*
 * Binds a UiFootLoading into a full-width list footer: the spinner follows its loading flag, and
 * the failure text and retry button follow its failure flag.
 */
package com.tornevia.android.recipebox.common.presentation.widget

import androidx.core.view.isVisible
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.common.presentation.model.UiFootLoading
import com.tornevia.android.recipebox.databinding.CellFootLoadingBinding

/**
 * 列表底部加载状态
 */
data class FootLoadingCell(
    private val cell: UiFootLoading,
    private val handleRetry: (()->Unit)? = null
) : ViewBindingKotlinModel<CellFootLoadingBinding>(R.layout.cell_foot_loading) {

    /**
     * Returning totalSpanCount makes the footer take a whole row in a grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) =  totalSpanCount

    override fun CellFootLoadingBinding.bind() {
        spinner.isVisible = cell.loading

        failureText.isVisible = cell.failure
        buttonRetry.isVisible = cell.failure
        buttonRetry.setOnClickListener {
            // With no callback supplied, a retry tap does nothing.
            handleRetry?.invoke()
        }
    }
}
