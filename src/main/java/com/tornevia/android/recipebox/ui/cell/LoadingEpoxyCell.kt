/*
 * Turns a request state into the visibility of a progress bar, an error message and a retry
 * button, forming a full-width row.
 */
package com.tornevia.android.recipebox.ui.cell

import android.view.View
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellLoadingBinding
import com.tornevia.android.recipebox.domain.RequestState

data class LoadingEpoxyCell(
    private val state: RequestState,
    private val onRetry: (() -> Unit)? = null
) : ViewBindingKotlinModel<CellLoadingBinding>(R.layout.cell_loading) {

    override fun CellLoadingBinding.bind() {
        // Loading shows only the spinner and Failure shows the error and retry button. Success
        // keeps the spinner until isEnd is true, so a success with isEnd false still shows
        // progress.
        when (state) {
            is RequestState.Loading -> {
                progressBar.visibility = View.VISIBLE
                errorMsg.visibility = View.GONE
                retryButton.visibility = View.GONE
            }
            is RequestState.Failure -> {
                progressBar.visibility = View.GONE
                retryButton.visibility = View.VISIBLE
                errorMsg.visibility = View.VISIBLE
            }
            is RequestState.Success -> {
                progressBar.visibility = if (state.isEnd) View.GONE else View.VISIBLE
                errorMsg.visibility = View.GONE
                retryButton.visibility = View.GONE
            }
        }

        // The listener is set on every bind whatever the state; with a null onRetry a click does
        // nothing.
        retryButton.setOnClickListener {
            onRetry?.invoke()
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        totalSpanCount
}
