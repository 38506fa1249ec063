/*
 * Placeholder view for page states that the caller drives through updateState. During Loading it
 * shows only a spinner. Any other state hides the spinner and shows an image, a description and,
 * where needed, an action button, all chosen from the PageState subtype. Each call rewires the
 * button listener, so the latest call decides what a click does.
 */
package com.tornevia.android.recipebox.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.SkeletonViewBinding
import com.tornevia.android.recipebox.domain.PageState

class SkeletonView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val binding = SkeletonViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved once at construction, so the texts follow the context locale at creation time.
     */
    private val errorText = context.getString(R.string.error_text)
    private val emptyText = context.getString(R.string.empty_text)
    private val notFoundText = context.getString(R.string.not_found_text)
    private val needLoginText = context.getString(R.string.need_login_text)
    private val needPermissionText = context.getString(R.string.need_permission_text)
    private val retryText = context.getString(R.string.retry)

    fun updateState(
        state: PageState,
        buttonText: String? = null,
        listener: (() -> Unit)? = null
    ) {
        val hasLoading = state is PageState.Loading
        with(binding) {
            spinner.isVisible = hasLoading
            imageView.isVisible = !hasLoading
            // A non-blank state message wins over per-state defaults; for example, a Failure with
            // a blank message and a null error message falls through to errorText, and states not
            // listed get an empty string.
            description.text = when {
                state.message.isNotBlank() -> state.message
                state is PageState.Failure -> {
                    state.error.message ?: errorText
                }
                state is PageState.Empty -> emptyText
                state is PageState.NotFound -> notFoundText
                state is PageState.NeedPermission -> needPermissionText
                state is PageState.NeedLogin -> needLoginText
                else -> ""
            }
            description.isVisible = !hasLoading
            // The button shows for Failure or NeedLogin, or for any state, Loading included, when
            // buttonText is given.
            retryButton.isGone =
                !(state is PageState.Failure || state is PageState.NeedLogin || buttonText != null)
            // For Failure and NeedLogin the built-in labels override any buttonText passed in.
            retryButton.text = when {
                state is PageState.Failure -> retryText
                state is PageState.NeedLogin -> needLoginText
                else -> buttonText
            }
            retryButton.setOnClickListener(null)
            // With a null listener the button stays clickable but does nothing.
            retryButton.setOnClickListener {
                listener?.invoke()
            }
            // Loading and unlisted states keep whatever image was set by an earlier call.
            when (state) {
                is PageState.Failure -> {
                    imageView.setImageResource(R.drawable.ic_undraw_bug_fixing_oc7a)
                }
                is PageState.Empty -> {
                    imageView.setImageResource(R.drawable.ic_undraw_empty_xct9)
                }
                is PageState.NeedLogin -> {
                    imageView.setImageResource(R.drawable.ic_undraw_mobile_login_re_9ntv)
                }
                is PageState.NotFound -> {
                    imageView.setImageResource(R.drawable.ic_undraw_not_found_60pq)
                }
                is PageState.NeedPermission -> {
                    imageView.setImageResource(R.drawable.ic_undraw_cancel_u1it)
                }
                else -> {}
            }
        }
    }
}
