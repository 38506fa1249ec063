/*
 * Shows a full-width row for a page state: a spinner while loading, otherwise an image, a message
 * and an optional button. bind picks what is visible from the state class, resolves the message
 * from the state or from lazily read string resources, and routes button taps to the optional
 * handler.
 */
package com.tornevia.android.recipebox.ui.cell

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.recipebox.databinding.CellPageStateBinding
import com.tornevia.android.recipebox.domain.PageState

data class PageStateCell(
    private val state: PageState,
    private val buttonText: String? = null,
    private val needImage: Boolean = true,
    private val handler: (() -> Unit)? = null,
) : ViewBindingKotlinModel<CellPageStateBinding>(R.layout.cell_page_state) {

    /**
     * Each text is read through viewBinding's context on first use, so it can only be read once a
     * binding exists.
     */
    private val errorText by lazy {
        viewBinding.root.context.getString(R.string.error_text)
    }

    private val emptyText by lazy {
        viewBinding.root.context.getString(R.string.empty_text)
    }

    private val notFoundText by lazy {
        viewBinding.root.context.getString(R.string.not_found_text)
    }

    private val needLoginText by lazy {
        viewBinding.root.context.getString(R.string.need_login_text)
    }

    private val needPermissionText by lazy {
        viewBinding.root.context.getString(R.string.need_permission_text)
    }

    private val retryText by lazy {
        viewBinding.root.context.getString(R.string.retry)
    }

    /**
     * Returning the total span count makes the cell fill a whole row of a grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    override fun CellPageStateBinding.bind() {
        spinner.isVisible = state is PageState.Loading
        imageView.isVisible = needImage && (state !is PageState.Loading)
        // A non-blank state message always wins. Otherwise a Failure uses its error's message,
        // then the generic error text, and other states map to fixed strings. For example, a
        // Failure with a blank message and a null error message shows errorText, while Loading
        // yields "".
        val message = if (state.message.isNotBlank()) {
            state.message
        } else if (state is PageState.Failure) {
            state.error.message ?: errorText
        } else when {
            state is PageState.Empty -> {
                emptyText
            }
            state is PageState.NotFound -> {
                notFoundText
            }
            state is PageState.NeedPermission -> {
                needPermissionText
            }
            state is PageState.NeedLogin -> needLoginText
            else -> ""
        }
        description.text = message
        description.isVisible = (state !is PageState.Loading)
        // Failure and NeedLogin keep the button visible without buttonText, because the next step
        // gives them their own retry or login label.
        button.isGone = ((state !is PageState.Failure)
                && (state !is PageState.NeedLogin)
                && (buttonText == null))
        button.text = when {
            (state is PageState.Failure) -> retryText
            (state is PageState.NeedLogin) -> needLoginText
            else -> buttonText
        }
        button.setOnClickListener(null)
        // handler is read at click time, so a null handler leaves the button doing nothing.
        button.setOnClickListener { handler?.invoke() }
        // Loading and any other state leave the current drawable as it is; for Loading the image
        // view is already hidden.
        when (state) {
            is PageState.Failure -> {
                imageView.setImageResource(R.drawable.ic_undraw_bug_fixing_oc7a)
            }
            is PageState.Empty -> {
                imageView.setImageResource(R.drawable.ic_undraw_empty_xct9)
            }
            is PageState.NotFound -> {
                imageView.setImageResource(R.drawable.ic_undraw_not_found_60pq)
            }
            is PageState.NeedPermission -> {
                imageView.setImageResource(R.drawable.ic_undraw_cancel_u1it)
            }
            is PageState.NeedLogin -> {
                imageView.setImageResource(R.drawable.ic_undraw_mobile_login_re_9ntv)
            }
            else -> {}
        }
    }
}
